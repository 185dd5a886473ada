package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask, a billing service that is not rebuilt: there is no payment
 * service here, so every order is answered unpaid (resultStatus "4000", never "9000").
 * setNextAnswer is for tests only: a test's own call to it sets the answer of the next payV2.
 */
public class PayTask {

    private static Map<String, String> nextAnswer;

    /**
     * The activity is ignored here; Alipay's PayTask uses it to open its payment page.
     */
    public PayTask(Activity activity) {
    }

    /** Tests only: the next payV2 answers this status and memo, once. */
    public static synchronized void setNextAnswer(String resultStatus, String memo) {
        nextAnswer = new HashMap<>();
        nextAnswer.put("resultStatus", resultStatus);
        nextAnswer.put("result", "");
        nextAnswer.put("memo", memo);
    }

    /** Pays the order string, blocking the calling thread; answers resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        synchronized (PayTask.class) {
            Map<String, String> answer = nextAnswer;
            nextAnswer = null;
            if (answer != null) {
                return answer;
            }
        }
        Map<String, String> unpaid = new HashMap<>();
        unpaid.put("resultStatus", "4000");
        unpaid.put("result", "");
        unpaid.put("memo", "未支付：无支付服务");
        return unpaid;
    }
}
