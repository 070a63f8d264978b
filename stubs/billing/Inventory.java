// Stand-in for the in-app billing helper (no published source recalled): no billing service answers here, so nothing is ever paid.
package billing;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    final Map<String, Purchase> purchases = new HashMap<>();

    public Inventory(Purchase... owned) {
        for (Purchase p : owned) purchases.put(p.sku, p);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
