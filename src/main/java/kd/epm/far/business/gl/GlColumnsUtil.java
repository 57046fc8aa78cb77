/*
 * Supplies the fixed field key lists for voucher data and balance data.
 */
package kd.epm.far.business.gl;

import java.util.Arrays;
import java.util.List;

/**
 * Field keys of general ledger vouchers and balances.
 */
public class GlColumnsUtil {

    public static List<String> getVoucherColumns() {
        // Builds a new fixed-size list on each call: callers cannot add to it, and changes made to
        // one returned list never reach the next call.
        return Arrays.asList("org", "period", "vouchertype", "billno", "bizdate", "description", "account",
                "currency", "debitlocal", "creditlocal");
    }

    public static List<String> getBalanceColumns() {
        return Arrays.asList("org", "period", "account", "currency", "beginlocal", "debitlocal", "creditlocal",
                "endlocal");
    }
}
