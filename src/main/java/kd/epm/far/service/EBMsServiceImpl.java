/*
 * Receives a budget change notification as a map, pulls out the model id, report section ids,
 * event type and a JSON string of referenced dimension parameters, and passes them to
 * EBReportSectionHelper.sync. Replies come from the two helpers: success carries "data", while
 * failure carries "message" instead of the "errors" key used elsewhere.
 */
package kd.epm.far.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.epm.far.business.fidm.module.calculate.ebReportSection.EBReportSectionHelper;
import kd.epm.far.common.common.log.BcmLogFactory;
import kd.epm.far.common.common.log.WatchLogger;
import kd.epm.far.common.common.util.LongUtil;

public class EBMsServiceImpl implements EBMsService {

    private final WatchLogger logger = BcmLogFactory.getWatchLogInstance(this.getClass());

    @Override
    public Map<String, Object> notify4Change2Fidm(Map<String, Object> param) {
        try {
            if(param == null){
                return fail(ResManager.loadKDString("参数不合法，无法解析。", "EBMsServiceImpl_0", "epm-far-mservice", new Object[0]));
            }
            Long modelId = LongUtil.toLong(param.get("modelId"));
            // The cast is unchecked, so the element types of the list are not verified here.
            List<Long> rptSectionIds = (List<Long>)param.get("rptSectionIds");
            // A missing "eventType" or "refDimParams" throws on toString. It is then reported
            // through the generic failure text, with the details going only to the log.
            String eventType = param.get("eventType").toString();
            JSONObject refDimParamsJsonObject = JSON.parseObject(param.get("refDimParams").toString());
            EBReportSectionHelper.sync(modelId, rptSectionIds, eventType, refDimParamsJsonObject);
            return success(null);
        } catch (Exception ex){
            String tips = ResManager.loadKDString("调用披露应用的预算接口失败，详情请查看日志。", "EBMsServiceImpl_1", "epm-far-mservice", new Object[0]);
            logger.error(tips,ex);
            return fail(tips);
        }
    }

    private Map<String,Object> success(Object data){
        Map<String, Object> result = new HashMap<>(2);
        result.put("success", true);
        result.put("data", data);
        return  result;
    }
    private Map<String,Object> fail(String failMsg){
        Map<String, Object> result = new HashMap<>(2);
        result.put("success", false);
        result.put("message", failMsg);
        return result;
    }
}
