package args;

import android.os.Bundle;

/**
 * Navigation arguments of the receipt screen (the receipts graph's receiptFragment): the receipt's id
 * under "receiptId", as the receipts list puts it.
 */
public final class ReceiptArgs {
    public final String receiptId;

    public ReceiptArgs(String receiptId) {
        this.receiptId = receiptId;
    }

    public final String getReceiptId() {
        return this.receiptId;
    }

    /** The argument is required: a bundle without a non-null "receiptId" is refused. */
    public static ReceiptArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ReceiptArgs.class.getClassLoader());
        if (!bundle.containsKey("receiptId")) {
            throw new IllegalArgumentException("Required argument \"receiptId\" is missing and does not have an android:defaultValue");
        }
        String receiptId = bundle.getString("receiptId");
        if (receiptId == null) {
            throw new IllegalArgumentException("Argument \"receiptId\" is marked as non-null but was passed a null value.");
        }
        return new ReceiptArgs(receiptId);
    }
}
