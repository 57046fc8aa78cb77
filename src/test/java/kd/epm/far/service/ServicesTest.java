/*
 * Exercises the two services end to end against the database: dataset paging, general ledger
 * column lists by type, the report section notice that keeps only the latest event, and the error
 * for an unknown service name. The services are looked up by name from ServiceFactory. The tests
 * write rows with DB directly, so they rely on the tables the database was started with.
 */
package kd.epm.far.service;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;

import kd.bos.db.DB;
import kd.epm.far.servicehelper.ServiceFactory;

public class ServicesTest {

    private final BcmMsService bcm = (BcmMsService) ServiceFactory.getService("BcmMsService");

    @Test
    public void datasetPages() {
        // Rows go in with fseq 3, 2, 1, so the expected order 1, 2, 3 shows that the order comes
        // from fseq.
        for (int seq = 3; seq > 0; seq--) {
            DB.update("insert into t_far_datasetrow values (1, 10, ?, ?)", seq, "{n:" + seq + "}");
        }
        // A row of dataset 11 in the same model checks that rows of other datasets are left out.
        DB.update("insert into t_far_datasetrow values (1, 11, 1, '{}')");
        // pageIndex 2 with pageSize 2 over three rows starts at index 2, so only the third row
        // comes back.
        assertEquals("[{\"n\":3}]", bcm.getFidmDataSetResult("{modelId:1,datasetId:10,pageIndex:2,pageSize:2}").get("data").toString());
        assertEquals("[{\"n\":1}, {\"n\":2}, {\"n\":3}]", bcm.getFidmDataSetResult("{modelId:1,datasetId:10}").get("data").toString());
        // Text that is not a JSON object gives a failed result map rather than an exception.
        Map<String, Object> bad = bcm.getFidmDataSetResult("x");
        assertEquals(false, bad.get("success"));
        assertEquals("convert Json [x] to DatasetDto error!", bad.get("errors"));
    }

    @Test
    public void glColumnsByType() {
        assertEquals(10, ((List<?>) bcm.getGLColumns("{type:1}").get("data")).size());
        assertEquals(8, ((List<?>) bcm.getGLColumns("{type:2}").get("data")).size());
        // Type 3 matches neither list and still succeeds, with null data and empty errors.
        assertEquals("{data=null, success=true, errors=}", bcm.getGLColumns("{type:3}").toString());
        // The type given as the string '1' is refused.
        assertEquals(false, bcm.getGLColumns("{type:'1'}").get("success"));
        assertEquals("error parmas [{}]!", bcm.getGLColumns("{}").get("errors"));
    }

    @Test
    public void budgetNoticeKeepsLatestEvent() {
        // EBMsService comes from the fidm ServiceFactory, not the far one used for BcmMsService.
        EBMsService eb = (EBMsService) kd.epm.fidm.servicehelper.ServiceFactory.getService("EBMsService");
        Map<String, Object> param = new HashMap<>();
        // modelId and the section ids are Integers, so the service must accept numbers that are
        // not Long.
        param.put("modelId", 5);
        param.put("rptSectionIds", Arrays.asList(7, 8));
        param.put("eventType", "add");
        // Given as JSON text; the stored value {"a":1} shows it is parsed and then written out
        // again in normal form.
        param.put("refDimParams", "{a:1}");
        // The second call, with eventType update, must replace the rows this call leaves, so each
        // section ends with a single row.
        eb.notify4Change2Fidm(param);
        param.put("eventType", "update");
        assertEquals(true, eb.notify4Change2Fidm(param).get("success"));
        // The query joins section id, event type and parameters into one string per row, so the
        // state of the whole table compares as text.
        assertEquals("[{r=7update{\"a\":1}}, {r=8update{\"a\":1}}]", DB.query("select fsectionid || feventtype || frefdimparams r"
                + " from t_far_ebrptsection where fmodelid = 5 order by r").toString());
        // A null parameter map gives a failure whose message is the fixed invalid-parameter text.
        assertEquals("参数不合法，无法解析。", eb.notify4Change2Fidm(null).get("message"));
        param.remove("eventType");
        // A call without eventType fails.
        assertEquals(false, eb.notify4Change2Fidm(param).get("success"));
    }

    @Test
    public void unknownServiceThrows() {
        // An unknown name must raise a RuntimeException whose message names the service.
        try {
            ServiceFactory.getService("NoSuch");
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("NoSuch"));
        }
    }
}
