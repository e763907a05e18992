/*
 * Resolves a generated binding object for an inflated layout. A layout resource id is first
 * translated through a static table into a small internal index. That index selects a case, and
 * the root view's tag is checked before the matching binding class is constructed around that
 * view. The table is filled once in a static initializer, so every lookup sees all 32 entries
 * before either getDataBinder overload can run. Unknown layout ids yield null rather than an
 * error, and collectDependencies names one further mapper that a caller can consult for layouts
 * this class does not handle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.tndigital.pay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the data binding library's mapper hooks; instances hold no state of their own, so all
 * of them share the single static lookup table.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Maps a layout resource id (an arbitrary int assigned by the resource compiler) to a dense
   * index from 1 to 32; the initial capacity of 32 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves 0
    // free to mean "not a layout handled here".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_money, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps_history, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps_payment, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_history, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_payment, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commission, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dmt, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dmt_add_beneficiary, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dmt_beneficiary_list, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dmt_registration, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dth_recharge, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_support, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_imps_history, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_history, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payout_history, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_details, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_history, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_transaction_history, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_request, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_details, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history, 31);
    // The index given to each layout must equal the case label in getDataBinder that builds its
    // binding; adding a layout means adding both a put here and a matching case with the next free
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, 32);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login yields 18, while a resource id that was never put in
    // the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero, or any other non-positive result, skips straight to returning null without looking at
    // the view.
    if(localizedLayoutId > 0) {
      // The tag on the root view is expected to be a String of the form "layout/<layout name>_0";
      // it is compared against the exact string for the layout chosen by the index.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be verified, so this fails fast with
      // a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding built from the component and the view, or throws;
      // no case falls through to the next.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison instead of causing a cast error.
          if("layout/activity_add_money_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
          }
          // A tag that belongs to another layout, or that has a different suffix such as "_1",
          // lands here; the message includes the received tag to show what was actually inflated.
          throw new IllegalArgumentException("The tag for activity_add_money is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_aeps_history_0".equals(tag)) {
            return new TransactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aeps_history is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_aeps_payment_0".equals(tag)) {
            return new WalletSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aeps_payment is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_balance_history_0".equals(tag)) {
            return new HistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_history is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_bill_payment_0".equals(tag)) {
            return new BillPaymentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_payment is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_commission_0".equals(tag)) {
            return new CommissionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commission is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/activity_dmt_0".equals(tag)) {
            return new MobileEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dmt is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/activity_dmt_add_beneficiary_0".equals(tag)) {
            return new AddBeneficiaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dmt_add_beneficiary is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/activity_dmt_beneficiary_list_0".equals(tag)) {
            return new BeneficiaryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dmt_beneficiary_list is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/activity_dmt_registration_0".equals(tag)) {
            return new OtpRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dmt_registration is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/activity_dth_recharge_0".equals(tag)) {
            return new DthRechargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dth_recharge is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/activity_edit_profile_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/activity_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/activity_help_support_0".equals(tag)) {
            return new HelpSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_support is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/activity_home_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/activity_imps_history_0".equals(tag)) {
            return new ReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imps_history is invalid. Received: " + tag);
        }
        // Tracing this case: layout id R.layout.activity_login gives table index 18, the tag
        // "layout/activity_login_0" matches, and a LoginFormBindingImpl is returned for the view.
        case  18: {
          if("layout/activity_login_0".equals(tag)) {
            return new LoginFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/activity_payment_history_0".equals(tag)) {
            return new DateRangeSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/activity_payout_history_0".equals(tag)) {
            return new SearchListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payout_history is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/activity_policy_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/activity_recharge_0".equals(tag)) {
            return new RechargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/activity_register_0".equals(tag)) {
            return new SignUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/activity_transaction_details_0".equals(tag)) {
            return new TransactionDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_details is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/activity_transaction_history_0".equals(tag)) {
            return new TransactionSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/fragment_account_0".equals(tag)) {
            return new AccountMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/fragment_all_transaction_history_0".equals(tag)) {
            return new TransactionMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_transaction_history is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/fragment_balance_request_0".equals(tag)) {
            return new PaymentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_balance_request is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/fragment_bank_details_0".equals(tag)) {
            return new ListLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_details is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/fragment_home_0".equals(tag)) {
            return new WalletServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/fragment_transaction_history_0".equals(tag)) {
            return new EmptyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
        }
        // Index 32 is the largest value placed in the table, so no larger index can reach this
        // switch.
        case  32: {
          if("layout/fragment_wallet_0".equals(tag)) {
            return new WalletTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the table; a null result leaves the layout to
    // other mappers, such as the one from collectDependencies.
    return null;
  }

  /**
   * Variant for layouts whose root is made of several views; only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the rule that 0 means an unknown layout
    // applies here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag of the first view stands for the whole group; a known layout with an untagged
      // first view throws just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Supplies the mappers this one relies on; a caller that merges mappers can query them when
   * getDataBinder here returns null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data binding library's base adapters mapper; a fresh instance and list are created
    // on every call, so the returned list is not shared between callers.
    result.add(new DataBinderMapperImpl());
    return result;
  }
}
