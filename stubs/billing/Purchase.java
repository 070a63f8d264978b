// Stand-in for the in-app billing helper (no published source recalled): no billing service answers here, so nothing is ever paid.
package billing;

public class Purchase {
    public String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    @Override
    public String toString() {
        return "Purchase(" + sku + ")";
    }
}
