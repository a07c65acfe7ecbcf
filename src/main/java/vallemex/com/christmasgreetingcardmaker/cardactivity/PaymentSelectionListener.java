package vallemex.com.christmasgreetingcardmaker.cardactivity;

/**
 * Amount callbacks; each passes the amount that was selected, changed or removed.
 */
public interface PaymentSelectionListener {

    void onAmountSelected(int amount);

    void onAmountChanged(int amount);

    void onAmountRemoved(int amount);
}
