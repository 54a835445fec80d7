package j7;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Turns a registrar into the components it registers.
 */
public interface f_2 {
    List a(ComponentRegistrar registrar);
}
