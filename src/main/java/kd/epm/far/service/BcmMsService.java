/*
 * Each service call takes JSON text and returns a result map; the tests read its data, success and
 * errors keys.
 */
package kd.epm.far.service;

import java.util.Map;

public interface BcmMsService {

    Map<String, Object> getFidmDataSetResult(String paramJson);

    Map<String, Object> getGLColumns(String paramJson);
}
