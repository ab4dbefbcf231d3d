package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every screen: inflates the screen's binding (the type argument) through its static
 * inflate(LayoutInflater), sets it as the content and hands over to initViews().
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    public VB mBinding;

    public VB getBinding() {
        return mBinding;
    }

    protected abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = inflateBinding(getClass(), getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
    }

    /** Walks up from the given class to the first generic superclass and calls its binding's inflate. */
    @SuppressWarnings("unchecked")
    static <VB> VB inflateBinding(Class<?> type, LayoutInflater inflater, Object... more) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            Class<?> binding = (Class<?>) ((ParameterizedType) superType).getActualTypeArguments()[0];
            try {
                if (more.length == 0) {
                    return (VB) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                }
                return (VB) binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class,
                        boolean.class).invoke(null, inflater, more[0], more[1]);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot inflate " + binding.getName(), e);
            }
        }
        throw new IllegalStateException(type.getName() + " names no binding type");
    }
}
