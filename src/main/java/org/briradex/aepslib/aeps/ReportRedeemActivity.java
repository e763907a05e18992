/*
 * Lets the user pick a from date, a to date and a Success or Pending status, then opens
 * ReportRedeemViewActivity with them. onCreate binds the views, titles the header from the
 * RedeemReportType extra and wires the listeners. Tapping either date field opens a bounded
 * spinner picker through showDatePicker, and toDateEnabled records which field onDateSet should
 * fill. Each filled date calls updateViewButton, which enables the button only once both fields
 * hold text. onClick then checks the range and passes FromDate, ToDate, RedeemReportType,
 * statusType and BcId on as extras.
 */
package org.briradex.aepslib.aeps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.InputUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import app.aeps.ui.AppSession;
import app.aeps.ui.AppColors;

import org.briradex.aepslib.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class ReportRedeemActivity extends AppCompatActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    public Bundle extras;
    /**
     * Holds the activity itself, used as the context for Glide and for the report Intent.
     */
    public Context context = this;
    public TextView headerText;
    public ImageView logoImage;
    public EditText toEdit;
    public EditText fromEdit;
    public View crossView;
    public RadioGroup radioGroup;
    public RelativeLayout parentLayout;
    public Button viewReportButton;
    /**
     * Chooses the target of the next onDateSet: true fills toEdit and false fills fromEdit. Each
     * date field's click listener sets it before it opens the picker.
     */
    public boolean toDateEnabled = false;
    public SimpleDateFormat dateFormat;
    public Calendar calendar;
    /**
     * Sent as the statusType extra; it starts as "S" and is switched to "P" only by the radio
     * group listener.
     */
    public String statusType = "S";

    /**
     * Opens a picker whose earliest date is minYear, minMonth, minDay and whose latest and
     * starting date are both today; minMonth is 0-based, like Calendar.MONTH. It replaces the
     * shared calendar field, and onDateSet replaces that field again.
     */
    public void showDatePicker(int minYear, int minMonth, int minDay, int theme) {
        this.calendar = Calendar.getInstance();
        // MONTH is 0-based.
        int curYear = this.calendar.get(Calendar.YEAR);
        int currMonth = this.calendar.get(Calendar.MONTH);
        int curDay = this.calendar.get(Calendar.DAY_OF_MONTH);
        Log.w("ztest", "" + currMonth);
        // created but never used
        new GregorianCalendar(1980, 0, 1);
        new GregorianCalendar(1900, 0, 1);
        new GregorianCalendar(2100, 0, 1);
        Calendar minDate = new GregorianCalendar(minYear, minMonth, minDay);
        Calendar curDate = new GregorianCalendar(curYear, currMonth, curDay);
        Calendar maxDate = new GregorianCalendar(curYear, currMonth, curDay);
        // The dates are compared in milliseconds, so a minimum of today or later throws instead of
        // opening the dialog.
        if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
            throw new IllegalArgumentException("Max date is not after Min date");
        }
        // This activity is passed as the listener, so the chosen date comes back through
        // onDateSet.
        final DatePickerDialog picker = new DatePickerDialog(this, -1, theme, this, curDate, minDate, maxDate, true, true);
        picker.show();
    }

    /**
     * Writes the picked date, as yyyy-MM-dd, into the field the picker was opened for (the to field
     * when toDateEnabled is set, else the from field), then refreshes the View Report button.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = dateFormat.format(calendar.getTime());
        if (toDateEnabled) {
            toEdit.setText(date);
        } else {
            fromEdit.setText(date);
        }
        updateViewButton();
    }

    @Override
    public void onBackPressed() {
        ActivityUtils.onBack();
        finish();
        // Runs after finish() so that the close1 and close2 pair replaces the default exit
        // animation.
        overridePendingTransition(R.anim.close1, R.anim.close2);
    }

    @Override
    public void onClick(View v) {
        // Only the cross and View Report views are handled, and any other id returns without
        // finishing. The cross goes straight to finish().
        int id = v.getId();
        if (id != R.id.cross) {
            if (id != R.id.btnViewReport) {
                return;
            }
            String fromDateStr = fromEdit.getText().toString();
            String toDateStr = toEdit.getText().toString();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date fromDate = null;
            Date toDate = null;
            // A parse failure is only printed: any date not yet parsed stays null, and the check
            // below rejects it.
            try {
                fromDate = sdf.parse(fromDateStr);
                toDate = sdf.parse(toDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // An equal from and to date is accepted. An unreadable or inverted range returns before
            // finish(), so the screen stays open.
            if (fromDate == null || toDate == null || fromDate.after(toDate)) {
                Snackbar snackBar = InputUtils.makeSnackbar("", "Invalid date range !", parentLayout, Snackbar.LENGTH_LONG);
                Animation animation = AnimationUtils.loadAnimation(parentLayout.getContext(), R.anim.right_to_left_slide);
                InputUtils.showSnackbar(snackBar.getView(), animation, parentLayout, AppColors.snackbarColor, snackBar, animation);
                return;
            }

            // Sends the trimmed text of both fields, the report type from the launching intent and
            // the current statusType.
            Intent intent = new Intent(context, ReportRedeemViewActivity.class);
            intent.putExtra("FromDate", fromEdit.getText().toString().trim());
            intent.putExtra("ToDate", toEdit.getText().toString().trim());
            intent.putExtra("RedeemReportType", extras.getString("RedeemReportType"));
            intent.putExtra("statusType", statusType);
            intent.putExtra("BcId", "" + getIntent().getStringExtra("BcId"));
            startActivity(intent);
        }
        // Reached for the cross and after a valid report launch, so this screen is removed and
        // pressing back in the report view does not return to it.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_redeem);

        // The launching intent must carry a RedeemReportType string, because the header selection
        // below dereferences it.
        extras = getIntent().getExtras();

        headerText = findViewById(R.id.HeaderTextView);
        viewReportButton = findViewById(R.id.btnViewReport);
        toEdit = findViewById(R.id.editTo);
        fromEdit = findViewById(R.id.editFrom);
        crossView = findViewById(R.id.cross);
        parentLayout = findViewById(R.id.parentLayout);
        radioGroup = findViewById(R.id.radioGroup);
        logoImage = findViewById(R.id.logo_appHeader);


        crossView.setOnClickListener(this);
        viewReportButton.setOnClickListener(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().hide();
        }

        // Loads the session's logo URL into the header image and shows aeps_logo until it arrives.
        RequestBuilder<Drawable> glideRequest =
                Glide.with(context).load(AppSession.getInstance().logoUrl);
        glideRequest.apply(new RequestOptions().placeholder(R.drawable.aeps_logo));
        glideRequest.into(logoImage);

        // The values "2", "3" and "1" each pick a header title; any other value leaves the
        // layout's own header text in place.
        if (extras.getString("RedeemReportType").equalsIgnoreCase("2")) {
            headerText.setText("ICICI Redeem Report");
        } else if (extras.getString("RedeemReportType").equalsIgnoreCase("3")) {
            headerText.setText("Kotak Redeem Report");
        } else if (extras.getString("RedeemReportType").equalsIgnoreCase("1")) {
            headerText.setText("Micro Atm Redeem Report");
        }

        fromEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDateEnabled = false;
                Calendar myCalendar = Calendar.getInstance();

                // Builds the earliest pickable date. The month passed on is MONTH minus one, and
                // the year drops by one in January to March. In June, MONTH is 5, giving "Y-5-1"
                // and showDatePicker(Y, 4, 1), which is 1 May of the current year. In February the
                // minimum becomes 1 January of the previous year. The round trip through split
                // leaves the numbers unchanged.
                int month = myCalendar.get(Calendar.MONTH);
                int year = myCalendar.get(Calendar.YEAR);
                if (month < 3) {
                    year = year - 1;
                }

                String monthAndDate = year + "-" + month + "-" + "1";

                String[] tokens = monthAndDate.split("-");
                Log.w("ztest", tokens[0] + ":" + tokens[1] + ":" + tokens[2]);

                showDatePicker(Integer.parseInt(tokens[0]),
                        (Integer.parseInt(tokens[1]) - 1), Integer.parseInt(tokens[2])
                        , R.style.NumberPickerStyle);

            }
        });
        toEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.w("ztest", "" + fromEdit.getText().toString());
                // The to date can only be picked once the from field has text; otherwise a
                // snackbar asks for it and nothing else happens.
                if (fromEdit.getText().toString().equalsIgnoreCase("")) {
                    Snackbar snackBar = Snackbar.make(parentLayout, "Select from date first!", Snackbar.LENGTH_LONG);
                    Animation animation = AnimationUtils.loadAnimation(parentLayout.getContext(), R.anim.right_to_left_slide);
                    InputUtils.showSnackbar(snackBar.getView(), animation, parentLayout, AppColors.snackbarColor, snackBar, animation);
                } else {

                    toDateEnabled = true;
                    Calendar myCalendar = Calendar.getInstance();

                    // Uses the same minimum as the from picker, so a to date before the from date
                    // can still be chosen; onClick rejects that range.
                    int month = myCalendar.get(Calendar.MONTH);
                    int year = myCalendar.get(Calendar.YEAR);
                    if (month < 3) {
                        year = year - 1;
                    }

                    String monthAndDate = year + "-" + month + "-" + "1";

                    String[] tokens = monthAndDate.split("-");
                    Log.w("ztest", tokens[0] + ":" + tokens[1] + ":" + tokens[2]);
                    showDatePicker(Integer.parseInt(tokens[0]),
                            (Integer.parseInt(tokens[1]) - 1), Integer.parseInt(tokens[2])
                            , R.style.NumberPickerStyle);
                }
            }
        });

        radioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    @SuppressLint("ResourceType")
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // checkedId is -1 when the group is cleared. The match is on the button's
                        // text, ignoring case, and any other label leaves statusType unchanged.
                        RadioButton radioButton = group.findViewById(checkedId);
                        if (null != radioButton && checkedId > -1) {
                            if (radioButton.getText().toString().equalsIgnoreCase("Success")) {
                                statusType = "S";

                            } else if (radioButton.getText().toString().equalsIgnoreCase("Pending")) {
                                statusType = "P";
                            }
                        }
                    }
                });
        // Runs after the button's click listener is set, because setOnClickListener makes a view
        // clickable and would undo the setClickable(false) applied here for empty fields.
        updateViewButton();

    }

    /**
     * Enables the button, coloured blue1 and clickable, only when both date fields hold text;
     * otherwise it turns bitGreen and stops taking clicks. Called once at startup and after each
     * picked date.
     */
    public final void updateViewButton() {
        boolean isEnable = !(fromEdit.getText().toString().equalsIgnoreCase("") ||
                toEdit.getText().toString().equalsIgnoreCase(""));

        if (isEnable) {
            viewReportButton.setBackgroundColor(getResources().getColor(R.color.blue1));
            viewReportButton.setClickable(true);
        } else {
            viewReportButton.setBackgroundColor(getResources().getColor(R.color.bitGreen));
            viewReportButton.setClickable(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
