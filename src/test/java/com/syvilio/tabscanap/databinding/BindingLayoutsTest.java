package com.syvilio.tabscanap.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.syvilio.tabscanap.DataBinderMapperImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every data binding layout, portrait and landscape, inflates through DataBindingUtil to a binding whose views
 * are all found (a plain Application: the layouts need no app start).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /** The views that their bindings declare @Nullable: a layout variant may leave them out. */
    private static final List<String> OPTIONAL = Arrays.asList(
            "ActObdgoProNicknameChangeBinding.topViews", "LayoutHeaderMineObdgoBinding.rootLayout");

    @Test
    public void everyBindingLayoutInflatesWithItsViews() throws Exception {
        List<String> failures = new ArrayList<>();
        for (String orientation : new String[] {"port", "land"}) {
            RuntimeEnvironment.setQualifiers("+" + orientation);
            LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
            for (int i = 0; i < DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
                int layoutId = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
                String name = orientation + " " + inflater.getContext().getResources().getResourceEntryName(layoutId);
                try {
                    check(name, DataBindingUtil.inflate(inflater, layoutId, null, false), failures);
                } catch (RuntimeException e) {
                    Throwable cause = e;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    failures.add(name + ": " + cause);
                }
            }
        }
        assertTrue(failures.size() + " problems:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** Notes each view (or included binding) field of the binding that the layout left empty. */
    private static void check(String name, ViewDataBinding binding, List<String> failures) throws Exception {
        if (binding == null) {
            failures.add(name + ": no binding");
            return;
        }
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                String fieldName = c.getSimpleName() + "." + field.getName();
                boolean isView = View.class.isAssignableFrom(field.getType())
                        || ViewBinding.class.isAssignableFrom(field.getType());
                if (isView && Modifier.isPublic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())
                        && !OPTIONAL.contains(fieldName) && field.get(binding) == null) {
                    failures.add(name + ": " + fieldName + " not found");
                }
            }
        }
    }
}
