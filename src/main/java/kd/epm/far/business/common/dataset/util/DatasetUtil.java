/*
 * Reads the stored rows of one dataset of one model, chosen by the two DatasetDto ids, and turns
 * each row's fdata text into a JSON object. A pair of ids with no rows gives an empty list.
 */
package kd.epm.far.business.common.dataset.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.db.DB;
import kd.epm.far.business.common.dataset.dto.DatasetDto;

public class DatasetUtil {

    /**
     * The rows of the dataset in their stored order, each parsed from its JSON text.
     */
    public static List<JSONObject> getResult(DatasetDto dto) {
        List<JSONObject> rows = new ArrayList<>();
        // fseq, not insert order, decides the list order, and any paging of the result depends on
        // it.
        String sql = "select fdata from t_far_datasetrow where fmodelid = ? and fdatasetid = ? order by fseq";
        for (Map<String, Object> row : DB.query(sql, dto.getModelId(), dto.getDatasetId())) {
            rows.add(JSON.parseObject((String) row.get("fdata")));
        }
        return rows;
    }
}
