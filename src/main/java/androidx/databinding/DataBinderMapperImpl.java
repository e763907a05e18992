package androidx.databinding;

import android.view.View;

import app.databinding.LayoutDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The glue that the data binding build generates for the app: the runtime asks it first, and it
 * hands every layout to the app's LayoutDataBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>();
        result.add(new LayoutDataBinderMapper());
        return result;
    }
}
