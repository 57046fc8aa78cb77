/*
 * Cuts one page out of a list according to the paging fields of a JSON request.
 */
package kd.epm.far.business.common.pageInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FilePageHelper {

    /**
     * Returns page pageIndex (from 1) of pageSize items of the list, or the list whole when the
     * request has no pageSize. A page past the end is empty.
     */
    public static Object pageData(String paramJson, Object data) {
        JSONObject param = JSON.parseObject(paramJson);
        Integer pageSize = param.getInteger("pageSize");
        if (pageSize == null) {
            return data;
        }
        Integer pageIndex = param.getInteger("pageIndex");
        List<?> list = (List<?>) data;
        // Example: pageIndex 2, pageSize 2 and three items give from = 2 and end = 3, so one item;
        // page 3 clamps from to 3 and yields an empty list. A missing pageIndex counts as 1.
        int from = Math.min(((pageIndex == null ? 1 : pageIndex) - 1) * pageSize, list.size());
        // Copied because subList is only a view backed by the source list.
        return new ArrayList<>(list.subList(from, Math.min(from + pageSize, list.size())));
    }
}
