package com.zalrolio.android.bean;

import java.util.Map;

/**
 * Result of the Alipay SDK's PayTask.payV2 (a Map, not JSON): resultStatus "9000" paid,
 * "6001" cancelled, "4000" failed; result is the signed reply to verify.
 */
public class VipCreateOrderAliPayBean {

    private String resultStatus;
    private String result;

    /**
     * Takes the Map that payV2 returns.
     */
    public VipCreateOrderAliPayBean(Map<String, String> rawResult) {
        // With no map, both getters return null; a key missing from the map likewise reads as
        // null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
