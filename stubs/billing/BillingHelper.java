// Stand-in for the in-app billing helper (no published source recalled): no billing service answers here, so nothing is ever paid.
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public class BillingHelper {
    public interface SetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface PurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface ConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public Context context;
    public BillingServiceConnection serviceConnection;
    public IBinder service;
    public boolean setupDone, disposed, debugLog;
    public PurchaseFinishedListener purchaseListener;
    String asyncOperation;

    public BillingHelper(Context context, String base64PublicKey) {
        this.context = context;
    }

    static IabResult unavailable() {
        return new IabResult(3, "Billing service unavailable on device.");
    }

    public void checkNotDisposed() {
        if (disposed) throw new IllegalStateException("Billing helper was disposed of.");
    }

    public void checkSetupDone(String operation) {
        if (!setupDone) throw new IllegalStateException("Billing helper is not set up: can't " + operation);
    }

    public void flagStartAsync(String operation) {
        if (asyncOperation != null)
            throw new IllegalStateException("Can't " + operation + " while " + asyncOperation + " is under way");
        asyncOperation = operation;
    }

    public void flagEndAsync() {
        asyncOperation = null;
    }

    /** No purchase screen opens: the listener is answered on the main looper with a failure (unpaid). */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseFinishedListener listener) {
        checkNotDisposed();
        purchaseListener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            PurchaseFinishedListener l = purchaseListener;
            purchaseListener = null;
            if (l != null) l.onIabPurchaseFinished(unavailable(), null);
        });
    }

    /** No purchase screen was opened, so no result belongs to a purchase. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void consumeAsync(Purchase purchase, ConsumeFinishedListener listener) {
        checkNotDisposed();
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsumeFinished(purchase, unavailable()));
    }
}
