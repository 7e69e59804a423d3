/*
 * Holds seven list fields on a ViewModel, one of untyped objects and six of PermissionRequest
 * entries. All start empty and are final, so callers fill and read the same list instances
 * directly. Because it extends ViewModel, the lists outlive configuration changes of whatever
 * owner obtains it.
 */
package app.tabs;

import androidx.lifecycle.ViewModel;

import entry.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

public class CardListViewModel extends ViewModel {
    public final List<Object> objectItems = new ArrayList();
    public final List<PermissionRequest> alertItems = new ArrayList();
    public final List<PermissionRequest> warningItems = new ArrayList();
    public final List<PermissionRequest> scanItems = new ArrayList();
    public final List<PermissionRequest> cleanItems = new ArrayList();
    public final List<PermissionRequest> trendItems = new ArrayList();
    public final List<PermissionRequest> riskItems = new ArrayList();
}
