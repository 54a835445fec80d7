/*
 * Holds the user that the nickname screen observes in userData, starting from AppPreferences when
 * the view model is built; NickNameCallback posts the result of a save into it.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvilio.tabscanap.bean.net.User;
import com.syvilio.tabscanap.util.AppPreferences;

import dialog.FeedbackDialog;

/**
 * The signed-in user whose nickname is edited, and the API the new nickname is saved through.
 */
public final class NickNameViewModel extends ViewModel {
    /** Starts with the stored user; the saved user is posted here. */
    public final MutableLiveData<User> userData = new MutableLiveData<>(AppPreferences.getUser());
    /**
     * Null until some code assigns it.
     */
    public FeedbackDialog feedbackDialog;
}
