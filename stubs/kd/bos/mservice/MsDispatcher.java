package kd.bos.mservice;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Method;

/**
 * Example that does the host platform's part: looks a service up by name and calls one method.
 * Arguments: app (far or fidm), service name, method name, JSON parameter.
 */
public class MsDispatcher {

    public static void main(String[] args) throws Exception {
        Object service = Class.forName("kd.epm." + args[0] + ".servicehelper.ServiceFactory")
                .getMethod("getService", String.class).invoke(null, args[1]);
        for (Method method : service.getClass().getMethods()) {
            if (method.getName().equals(args[2]) && method.getParameterCount() == 1) {
                // A String parameter gets the JSON text, a Map parameter the parsed object.
                Object param = method.getParameterTypes()[0] == String.class ? args[3] : JSON.parseObject(args[3]);
                System.out.println(JSON.toJSONString(method.invoke(service, param)));
                return;
            }
        }
        throw new NoSuchMethodException(args[2]);
    }
}
