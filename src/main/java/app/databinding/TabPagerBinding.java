/*
 * Holds final references to a back icon, a ViewPager and a TabLayout of one layout. A subclass
 * supplies them once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final ImageView backIv;

  public final ViewPager pager;

  public final TabLayout tabLayout;

  /**
   * Views arrive by position in the order back icon, pager, tabs, toolbar, title, which is
   * alphabetical by layout name.
   */
  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ViewPager pager, TabLayout tabLayout, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }
}
