/*
 * Copies a text field into SendGiftViewModel as an integer after each edit. Index 0 feeds
 * coinsLiveData and any other index feeds giftLiveData. Text that does not parse, including empty
 * text, is stored as 0.
 */
package ViewModel;

import android.text.Editable;
import android.text.TextWatcher;

public final class SendGiftTextWatcher implements TextWatcher {
    public final int fieldIndex;
    public final SendGiftViewModel viewModel;

    public SendGiftTextWatcher(SendGiftViewModel viewModel, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.viewModel = viewModel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only afterTextChanged acts, so each edit yields exactly one LiveData update.
        switch (fieldIndex) {
            case 0:
                // Trimmed text is parsed, so " 25 " stores 25 and "-3" stores -3, while "2.5", ""
                // or a number beyond int range throws and the catch stores 0.
                try {
                    viewModel.coinsLiveData.setValue(Integer.valueOf(s.toString().trim()));
                } catch (Exception e) {
                    viewModel.coinsLiveData.setValue(0);
                }
                break;
            default:
                try {
                    viewModel.giftLiveData.setValue(Integer.valueOf(s.toString().trim()));
                } catch (Exception e) {
                    viewModel.giftLiveData.setValue(0);
                }
                break;
        }
    }
}
