// Stand-in for the in-app billing helper (no published source recalled): no billing service answers here, so nothing is ever paid.
package billing;

public class IabResult {
    private static final String[] NAMES = {"OK", "User Canceled", "Service Unavailable", "Billing Unavailable",
            "Item Unavailable", "Developer Error", "Error", "Item Already Owned", "Item Not Owned"};
    final int response;
    final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    /** Such as "7:Item Already Owned (message)". */
    @Override
    public String toString() {
        return response + ":" + (response >= 0 && response < NAMES.length ? NAMES[response] : "Unknown") + " (" + message + ")";
    }
}
