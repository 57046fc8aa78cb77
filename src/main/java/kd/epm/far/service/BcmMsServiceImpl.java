/*
 * Exposes two service entry points that each take a JSON string and return a map holding
 * "success", "errors" and, on success, "data". Each method starts the watch logger, seeds a
 * failing result, logs the request and parses the JSON. If parsing throws, it returns early with a
 * conversion message. Later exceptions are logged and their message is stored in "errors". Dataset
 * requests run the parsed DTO through DatasetUtil and then page the result. Column requests pick
 * voucher or balance columns by a numeric type.
 */
package kd.epm.far.service;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import kd.epm.far.business.common.dataset.dto.DatasetDto;
import kd.epm.far.business.common.dataset.util.DatasetUtil;
import kd.epm.far.business.common.pageInfo.FilePageHelper;
import kd.epm.far.business.gl.GlColumnsUtil;
import kd.epm.far.common.common.log.BcmLogFactory;
import kd.epm.far.common.common.log.WatchLogger;

public class BcmMsServiceImpl implements BcmMsService {

    private final WatchLogger log = BcmLogFactory.getWatchLogInstance(this.getClass());


    @Override
    public Map<String, Object> getFidmDataSetResult(String paramJson) {
        log.startWatch();

        Map<String, Object> result = new HashMap<>(16);
        // "success" starts false so that every early return and caught exception reports failure;
        // only the fully completed path sets it to true.
        result.put("success", false);
        result.put("errors", "");
        log.info(String.format("BcmMsServiceImpl.getFidmDataSetResult request param: %s", paramJson));

        DatasetDto dto;
        try {
            dto = JSON.parseObject(paramJson, DatasetDto.class);
        } catch (Exception e) {
            result.put("errors", String.format("convert Json [%s] to DatasetDto error!", paramJson));
            log.error(String.format("BcmMsServiceImpl.getFidmDataSetResult request error:%s", e));
            return result;
        }
        try {
            Object data = DatasetUtil.getResult(dto);
            // Paging receives the raw request JSON rather than the DTO, so any paging parameters
            // are read from the original string.
            data = FilePageHelper.pageData(paramJson, data);
            result.put("success", true);
            result.put("data", data);
        } catch (Exception ex) {
            log.error(String.format("BcmMsServiceImpl.getFidmDataSetResult get data error: %s", ex));
            // "success" stays false and no "data" key is added; an exception without a message
            // puts null into "errors".
            result.put("errors", ex.getMessage());
        }
        return result;
    }

    /**
     * 按参数中的 type 获取总账字段列：1 为凭证列，2 为余额列。
     */
    @Override
    public Map<String, Object> getGLColumns(String paramJson) {
        log.startWatch();
        Map<String, Object> result = new HashMap<>(16);
        result.put("success", false);
        result.put("errors", "");
        log.info(String.format("BcmMsServiceImpl.getGLColumns request param: %s", paramJson));
        HashMap<String, Object> paramsMap;
        try {
            paramsMap = JSON.parseObject(paramJson, HashMap.class);
        } catch (Exception e) {
            result.put("errors", String.format("convert Json [%s] to DatasetDto error!", paramJson));
            log.error(String.format("BcmMsServiceImpl.getGLColumns request error:%s", e));
            return result;
        }
        try {
            if (paramsMap != null && paramsMap.containsKey("type")) {
                // fastjson turns a small JSON integer into an Integer; a quoted or non-integer
                // value makes this cast throw, which lands in the catch with "success" still
                // false.
                int type = (Integer) paramsMap.get("type");
                Object data = null;
                // Any type other than 1 or 2 leaves data null but still reports success.
                if (type == 1) {
                    data = GlColumnsUtil.getVoucherColumns();
                } else if (type == 2) {
                    data = GlColumnsUtil.getBalanceColumns();
                }
                result.put("success", true);
                result.put("data", data);
            } else {
                // A null map or a missing "type" key echoes the whole request back in the error
                // text.
                result.put("success", false);
                result.put("errors", String.format("error parmas [%s]!", paramJson));
            }

        } catch (Exception ex) {
            log.error(String.format("BcmMsServiceImpl.getGLColumns get data error: %s", ex));
            result.put("errors", ex.getMessage());
        }
        return result;
    }
}
