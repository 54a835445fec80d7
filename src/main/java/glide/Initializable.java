package glide;

/**
 * An interface that allows a single class to implement initialization logic.
 * <p>
 * 允许单个类实现初始化逻辑的接口
 */
@Deprecated
public interface Initializable {

    /**
     * Runs the initialization logic.
     * <p>
     * 执行初始化逻辑
     **/
    void initialize();
}
