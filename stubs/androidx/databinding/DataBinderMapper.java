// Stand-in for the data-binding runtime's mapper (not served): a mapper and the mappers it hands
// look-ups on to.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
