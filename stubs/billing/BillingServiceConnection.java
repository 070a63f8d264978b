// Stand-in for the in-app billing helper (no published source recalled): no billing service answers here, so nothing is ever paid.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BillingServiceConnection implements ServiceConnection {
    final BillingHelper helper;
    final BillingHelper.SetupFinishedListener listener;

    public BillingServiceConnection(BillingHelper helper, BillingHelper.SetupFinishedListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (helper.disposed) return;
        helper.service = service;
        helper.setupDone = true;
        listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        helper.service = null;
    }
}
