/*
 * Maps short service names to fully qualified implementation class names and resolves them to
 * instances through TypesContainer's singleton registry. The map is filled once in the static
 * initializer and only read afterwards. Unknown names fail fast instead of returning null.
 */
package kd.epm.far.servicehelper;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.TypesContainer;
import kd.bos.dataentity.resource.ResManager;

public class ServiceFactory {

    /**
     * Keyed by the public service name; values are class names resolved by reflection at lookup
     * time, not at load.
     */
    private static Map<String, String> serviceMap = new HashMap<>();

    static {
        serviceMap.put("FarModelPermUpgradeService","kd.epm.far.business.common.upgrade.FarModelPermUpgradeService");
        serviceMap.put("FidmModelPermUpgradeService","kd.epm.far.business.common.upgrade.FidmModelPermUpgradeService");
        serviceMap.put("FidmUpThematicAnalysisService","kd.epm.far.business.common.upgrade.FidmUpThematicAnalysisService");
        serviceMap.put("FidmUpDatasetSrcService","kd.epm.far.business.common.upgrade.FidmUpDatasetSrcService");
        serviceMap.put("DesignListPermItemUpGrade","kd.epm.far.business.common.upgrade.DesignListPermItemUpGrade");
        serviceMap.put("EpbsBizCommonMsService", "kd.epm.far.business.common.upgrade.BizCommonMsServiceImpl");
        serviceMap.put("EBMsService", "kd.epm.far.service.EBMsServiceImpl");
        serviceMap.put("BcmMsService", "kd.epm.far.service.BcmMsServiceImpl");
        serviceMap.put("FormulaMsService", "kd.epm.far.service.FormulaMsServiceImp");
        serviceMap.put("UnitTestUpgradeService", "kd.epm.far.unittest.common.upgrade.UnitTestUpgradeService");
    }

    public static Object getService(String serviceName) {
        String className = serviceMap.get(serviceName);
        if(className == null){
            // The localized template receives the requested name through String.format, so the
            // message shows which lookup failed.
            throw new RuntimeException(String.format(ResManager.loadKDString("%s对应的服务实现未找到。", "ServiceFactoryImpl_0", "epm-far-mservice", new Object[0]), serviceName));
        }
        return TypesContainer.getOrRegisterSingletonInstance(className);
    }
}
