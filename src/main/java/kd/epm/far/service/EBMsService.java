/*
 * Takes an already parsed parameter map rather than JSON text and returns a result map.
 */
package kd.epm.far.service;

import java.util.Map;

public interface EBMsService {

    Map<String, Object> notify4Change2Fidm(Map<String, Object> param);
}
