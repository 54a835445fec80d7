/*
 * Loads questions for the app's region code from the questions endpoint and passes to QuestionView
 * observers only those whose equipment source is OBDGO. getInstance creates the shared instance on
 * first use. The request carries the stored token. onSuccess signals onQuestionsStart, an error
 * signals onQuestionsEnd, and a list reply is filtered in place before showQuestions.
 */
package app.core;

import com.syvilio.tabscanap.bean.enumeration.EquipmentSource;
import com.syvilio.tabscanap.bean.net.Question;
import com.syvilio.tabscanap.util.AppPreferences;
import com.xiaomi.push.e1_2;

import app.config.AppState;
import app.ui.callback.QuestionView;
import network.ApiCallback;
import http.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class QuestionRepository extends BasePresenter<QuestionView> {

    public static QuestionRepository instance;

    public static QuestionRepository getInstance() {
        if (instance == null) {
            instance = new QuestionRepository();
        }
        return instance;
    }

    public void loadQuestions() {
        HashMap<String, Object> params = new HashMap<>();
        // The region code is upper-cased, so "us" is sent as "US".
        params.put("langCode", AppPreferences.getRegionCode().toUpperCase());
        String appState = AppState.value;
        params.put("equimentSource", EquipmentSource.OBDGO);

        HttpRequest request = e1_2.q("api/questions", params, Question.class, new ApiCallback() {
            @Override
            public void onSuccess() {
                ArrayList<QuestionView> list = getObservers();
                for (int i = 0, size = list.size(); i < size; i++) {
                    list.get(i).onQuestionsStart();
                }
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
                ArrayList<QuestionView> list = getObservers();
                for (int i = 0, size = list.size(); i < size; i++) {
                    list.get(i).onQuestionsEnd();
                }
            }

            @Override
            public void onSuccessList(String msg, List list) {
                // An explicit Iterator allows entries to be removed during the loop, where
                // removing through the list itself would throw ConcurrentModificationException. A
                // question with a null equipment source would throw on equals.
                for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                    Question question = (Question) iterator.next();
                    String state = AppState.value;
                    // The comparison uses the enum constant's name, the string "OBDGO".
                    if (!question.getEquipmentSource().equals(EquipmentSource.OBDGO.name())) {
                        iterator.remove();
                    }
                }

                ArrayList<QuestionView> list2 = getObservers();
                for (int i = 0, size = list2.size(); i < size; i++) {
                    list2.get(i).showQuestions(list);
                }
            }
        });
        // The token is set on the request before execute so that it goes with this call.
        request.setToken(AppPreferences.getToken());
        request.execute();
    }
}
