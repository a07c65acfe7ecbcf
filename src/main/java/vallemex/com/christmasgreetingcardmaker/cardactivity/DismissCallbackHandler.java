/*
 * Alert callback that, on confirm, closes the Android Dialog held by the PaymentNoteDialog behind
 * the given RedeemObserver.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import vallemex.com.christmasgreetingcardmaker.utils.DialogUtils;

class DismissCallbackHandler implements DialogUtils.DialogCallback {
    final RedeemObserver owner;

    DismissCallbackHandler(RedeemObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.dialog.dialog.dismiss();
    }
}
