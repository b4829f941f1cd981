/*
 * Observes one LiveData for an IdentityPlayerCardFragment and acts by the type fixed at
 * construction. Type 0 loads a non-null value into the avatar image with the fragment's image
 * loader. Any other type treats the value as a String and, if it is not null, sets it as the name
 * text.
 */
package app.ui;

import app.ui.binding.IdentityCardBinding;

import androidx.lifecycle.Observer;

public final class ValueObserver implements Observer {
    public final int type;
    public final IdentityPlayerCardFragment fragment;

    public ValueObserver(IdentityPlayerCardFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        IdentityPlayerCardFragment fragment = this.fragment;
        switch (type) {
            case 0:
                if (obj != null) {
                    fragment.imageLoader.load(obj, ((IdentityCardBinding) fragment.binding).avatarImage);
                }
                return;
            default: {
                String str = (String) obj;
                if (str != null) {
                    ((IdentityCardBinding) fragment.binding).nameText.setText(str);
                }
                return;
            }
        }
    }
}
