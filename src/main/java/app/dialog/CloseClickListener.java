/*
 * Click handler held by the lamp dialog's close icon; it only dismisses the CarLampDialog it was
 * built with.
 */
package app.dialog;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

        public final CarLampDialog dialog;

        public CloseClickListener(CarLampDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    }
