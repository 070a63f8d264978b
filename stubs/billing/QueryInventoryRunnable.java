// Stand-in for the in-app billing helper (no published source recalled): no billing service answers here, so nothing is ever paid.
package billing;

import android.os.Handler;

/** Asks for the owned items; no billing service answers here, so it reports a failure and an empty inventory. */
public class QueryInventoryRunnable implements Runnable {
    final BillingHelper helper;
    final BillingHelper.QueryInventoryListener listener;
    final Handler handler;

    public QueryInventoryRunnable(BillingHelper helper, BillingHelper.QueryInventoryListener listener, Handler handler) {
        this.helper = helper;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        IabResult result = BillingHelper.unavailable();
        Inventory inventory = new Inventory();
        helper.flagEndAsync();
        handler.post(() -> {
            if (!helper.disposed) listener.onQueryInventoryFinished(result, inventory);
        });
    }
}
