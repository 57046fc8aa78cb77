/*
 * Records, for each report section of a model, the latest change event and its reference dimension
 * parameters. Any earlier row is replaced by a delete followed by an insert.
 */
package kd.epm.far.business.fidm.module.calculate.ebReportSection;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import kd.bos.db.DB;
import kd.epm.far.common.common.util.LongUtil;

public class EBReportSectionHelper {

    /**
     * Keeps, for each report section of the model, only the latest event and its refDimParams.
     */
    public static void sync(Long modelId, List<Long> rptSectionIds, String eventType, JSONObject refDimParams) {
        // Serialised once before the loop, so every section stores the same text.
        String refDimParamsText = JSON.toJSONString(refDimParams);
        // Unchecked list from the caller's map: the elements may be Integer.
        for (Object id : rptSectionIds) {
            Long sectionId = LongUtil.toLong(id);
            // Deleting first keeps at most one row per model and section. A repeated id in the
            // list is simply written again, and a second call with a new eventType replaces the
            // first call's rows.
            DB.update("delete from t_far_ebrptsection where fmodelid = ? and fsectionid = ?", modelId, sectionId);
            DB.update("insert into t_far_ebrptsection (fmodelid, fsectionid, feventtype, frefdimparams) values (?, ?, ?, ?)",
                    modelId, sectionId, eventType, refDimParamsText);
        }
    }
}
