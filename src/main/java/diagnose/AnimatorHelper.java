/*
 * Starts a brand's diagnosis either at once or through the controller dialog, depending on the
 * stored "main_dialog_tag" flag. It also offers a way to launch the prepared diagnosis.
 */
package diagnose;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.bean.normal.CarBrand;
import com.syvilio.tabscanap.dialog.DialogDismissListener;
import com.syvilio.tabscanap.dialog.MainControllerDialogView;

import textutil.StringUtils;

/**
 * Starting a diagnosis from the main screen.
 */
public final class AnimatorHelper {

    private AnimatorHelper() {
    }

    /** Starts the diagnosis prepared in JNIConstant (see app.anim.AnimatorHelper.launchDiag). */
    public static void dismissDialog() {
        app.anim.AnimatorHelper.launchDiag();
    }

    /**
     * Asks for the car's details in the controller dialog before the brand's diagnosis starts;
     * confirming it starts the diagnosis. When the user chose not to be asked again
     * ("main_dialog_tag"), the diagnosis starts at once.
     */
    public static void showBrandDialog(CarBrand brand, MainControllerDialogView dialog) {
        // The flag defaults to false, so the dialog is shown until the user has chosen not to be
        // asked again.
        if (SPUtils.getInstance().getBoolean("main_dialog_tag", false)) {
            StringUtils.onConfirmed(brand);
            return;
        }
        dialog.carBrand = brand;
        // Resetting confirmed before each show keeps an earlier confirmation from carrying over to
        // this brand.
        dialog.confirmed = false;
        dialog.setOnDismissListener(new DialogDismissListener(dialog));
        dialog.show();
    }
}
