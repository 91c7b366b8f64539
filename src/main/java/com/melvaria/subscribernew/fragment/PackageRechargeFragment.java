/*
 * Lets a subscriber pick one of their smart cards and see that card's recharge history for a date
 * range as a table built in code. onCreateView calls loadData, which fetches the card list;
 * handleResponse fills the searchable spinner, a selection calls loadHistoryList, and
 * handleonlineResponses turns the returned entries into rows inside the horizontal scroll view.
 * The two nested picker dialogs share the static calendars, listeners and date fields with the
 * outer fragment, so a picked date ends up as yyyy-MM-dd text in the matching field. Both requests
 * read their credentials from default SharedPreferences. CreateOperatorRechargeHistoryPdf writes
 * the last loaded entries (mReportList) into a PDF table and hands the file to FileUtils to open.
 */
package com.melvaria.subscribernew.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;
import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.adapter.SubscriberRechargeHistoryAdapter;
import com.melvaria.subscribernew.adapter.operatoronlinehistoryadapter;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.FileUtils;
import com.melvaria.subscribernew.helper.FooterUtils;
import com.melvaria.subscribernew.helper.PermissionChecker;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.helper.SearchableSpinner;
import com.melvaria.subscribernew.model.RechargeHistoryReport;
import com.melvaria.subscribernew.model.SubscriberSmartCardDetails;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackageRechargeFragment extends Fragment {

    private static final String TAG = PackageRechargeFragment.class.getSimpleName();

    /**
     * Keys under which newInstance stores its two strings; onCreate reads them back from the same
     * Bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private static final int PERMISSION_REQUEST_CODE = 200;

    private String mParam1;
    private String mParam2;

    /**
     * Built once per view in onCreateView; each request shows it before enqueueing and both of
     * that request's callbacks cancel it.
     */
    private ProgressDialog progressDialog;
    private AlertDialog mInfo;
    private SubscriberRechargeHistoryAdapter mAdapter;
    private operatoronlinehistoryadapter mAdapter1;
    private ArrayList<String> mRechargeHistoryModel;
    private TableRow mTableRow;
    private TableLayout mTableLayout;
    /**
     * Holds the list from the latest history response. Both the on-screen table and the PDF
     * builder read it, and it is null until the first history response arrives.
     */
    private List<RechargeHistoryReport> mReportList;
    private PermissionChecker checker;

    /**
     * ButterKnife fills these bound views in onCreateView, so they are null before that call and
     * must not be touched earlier.
     */
    @BindView(R.id.Btn_online_Rechargehistory_Btn)
    Button mget;

    @BindView(R.id.smartcardspinner)
    LinearLayout mSmartCardspinner;

    @BindView(R.id.Tv_EmptyListonline)
    TextView mEmpty;

    @BindView(R.id.spinner_package_name)
    SearchableSpinner mSpinner;

    @BindView(R.id.scrollview_layout)
    ScrollView mScrollview;

    @BindView(R.id.horizontal_scrollBar)
    HorizontalScrollView mHorizontalview;

    /**
     * bmp is decoded from a drawable in onCreateView and scaledbmp is a 24 by 24 copy of it.
     */
    Bitmap bmp, scaledbmp;
    int pageHeight = 1120;
    int pagewidth = 792;

    /**
     * The date strings sent with every history request. onCreateView seeds them with a ten-day
     * range, the Get button overwrites them with the field text, and a spinner selection reuses
     * whatever they hold at that moment.
     */
    private String Startdate = "", EndDate = "";

    /**
     * Backing list for the spinner's ArrayAdapter; handleResponse clears and refills this same
     * instance rather than replacing it.
     */
    private List<String> mSmartCardList = new ArrayList<>();
    /**
     * Static so that the static label writers and the static nested picker fragments can reach
     * them; each onCreateView points them at the newest view's fields.
     */
    static EditText mStartDate, mEndDate;

    /**
     * Null until the spinner first reports a selection; the Get button passes it on as it stands.
     */
    String mSmartCardNumber;

    /**
     * endCalendar holds the end date and startCalendar holds the start date. Each picker opens on
     * the value its calendar last held.
     */
    private static Calendar endCalendar, startCalendar;
    /**
     * Static so that the dialogs built inside the static picker fragments can hand the chosen date
     * back; onCreateView replaces both on every view creation.
     */
    private static DatePickerDialog.OnDateSetListener dateSetListener, startdateSetListener;

    public PackageRechargeFragment() {
    }

    /**
     * Arguments go into a Bundle rather than fields, so the framework restores them when it
     * recreates the fragment and onCreate can read them again.
     */
    public static PackageRechargeFragment newInstance(String param1, String param2) {
        PackageRechargeFragment fragment = new PackageRechargeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made with the empty constructor has no arguments, and then both parameter
        // fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_package_recharge, container, false);
        // Must run before any bound field is used; every listener set below relies on the views it
        // injects.
        ButterKnife.bind(this,view);
        checker = new PermissionChecker(getContext());
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.gradient);

        // The false filter flag means no bilinear filtering is applied when shrinking to 24 by 24.
        scaledbmp = Bitmap.createScaledBitmap(bmp, 24, 24, false);
        // These assignments overwrite the static fields, so after a new view is created the picker
        // callbacks write into this view's fields.
        mStartDate = view.findViewById(R.id.et_online_startdate);
        mEndDate = view.findViewById(R.id.et_online_enddate);

        // Default range: the last ten days up to today
        Calendar cal = Calendar.getInstance();
        // Locale.US keeps the digits ASCII, so the request strings match the yyyy-MM-dd form the
        // pickers produce.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        EndDate = format.format(cal.getTime());
        // Calendar.add rolls across month and year borders: on the 5th of a month, going back ten
        // days lands on the 26th of a preceding 31-day month, and Startdate is formatted from that
        // result.
        cal.add(Calendar.DAY_OF_MONTH, -10);
        Startdate = format.format(cal.getTime());

        // Both calendars are reset to now on every view creation, so each picker opens on today
        // until the user picks a date in it.
        endCalendar = Calendar.getInstance();
        startCalendar = Calendar.getInstance();

        progressDialog = CommonUtils.getProgressDialog(getContext());

        // The card list arrives on the main thread only after onCreateView returns, so the spinner
        // listener attached below is already in place when handleResponse sets the adapter.
        loadData();

        mStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker reads startCalendar and reports through startdateSetListener; both
                // are assigned in this method, before any click can be handled.
                DialogFragment dialogFragment = new StartDatePickerFragment();
                dialogFragment.show(getFragmentManager(), "Start Date Picker");

            }
        });

        mEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragment dialogFragment = new EndDatePickerFragment();
                dialogFragment.show(getFragmentManager(), "EndDate Picker");

            }
        });

        // Assigned after the click listeners but within the same main-thread pass, so the listener
        // is set before a user can open a picker.
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // Calendar.set defers recomputation until getTime, so setting year, month and day
                // in a row cannot roll over partway: month 1 with day 29 is checked only when
                // updateLabel formats it.
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, month);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();

            }
        };
        startdateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDateLabel();

            }
        };

        // Fires for the first card once handleResponse installs the adapter, and again on each
        // later selection.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view1, int position, long id) {

                // The adapter is built over Strings, so the item is the card number itself.
                mSmartCardNumber = (String) parent.getItemAtPosition(position);
                Log.i("number", mSmartCardNumber);

                if (mStartDate != null && mEndDate != null && mSmartCardNumber != null) {
                    // Sends the stored Startdate and EndDate strings, not the field text, so a
                    // date picked but not yet applied with Get has no effect here.
                    loadHistoryList(Startdate, EndDate, mSmartCardNumber);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The raw field text is sent as it stands, either a picker-written yyyy-MM-dd
                // value or whatever the field otherwise holds, possibly empty.
                Startdate = mStartDate.getText().toString();
                EndDate = mEndDate.getText().toString();

                // mSmartCardNumber may still be null if the spinner has never reported a
                // selection.
                loadHistoryList(Startdate, EndDate, mSmartCardNumber);
            }
        });
        return view;
    }

    /**
     * Builds the PDF at path from mReportList, which must already hold a history response, and
     * then opens it. The writer has to be attached and the page event registered before
     * document.open, and document.close must run before the file is opened.
     */
    private void CreateOperatorRechargeHistoryPdf(String path) {
        File file = new File(path);
        // An existing file at path is removed so the new PDF is written from scratch.
        if (file.exists()) file.delete();
        try {
            Document document = new Document();

            Log.i("document", String.valueOf(document));
            // Binds the writer to the document and the output stream; content added after open
            // goes to this file.
            PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(path));
            Log.i("pdfwritter", String.valueOf(pdfWriter));

            // Registered before open so the FooterUtils handler receives events from the first
            // page on.
            pdfWriter.setPageEvent(new FooterUtils());

            document.open();

            BaseColor color = WebColors.getRGBColor("#5e0101");

            Font normalFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, color);
            Font boldFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, BaseColor.BLACK);

            document.setPageSize(PageSize.A4);

            Paragraph titleParagraph = new Paragraph("SUBSCRIBER  LIST", normalFont);

            titleParagraph.setAlignment(Paragraph.ALIGN_CENTER);
            titleParagraph.setLeading(0, 1);
            document.add(Chunk.TABBING);

            // A missing "operatorname" preference gives an empty string, and the line then reads
            // just the label and colon.
            SharedPreferences mPreference = PreferenceManager.getDefaultSharedPreferences(getContext());
            String mOperator = mPreference.getString("operatorname", "");

            String operator = "OPERATOR NAME" + " : " + mOperator.toUpperCase();
            Paragraph operatorParagraph = new Paragraph(operator, boldFont);
            operatorParagraph.setAlignment(Paragraph.ALIGN_LEFT);

            // mReportList.size() throws NullPointerException if no history response has arrived
            // yet.
            Paragraph countParagraph = new Paragraph("COUNT : " + mReportList.size(), boldFont);

            document.add(titleParagraph);
            document.add(Chunk.TABBING);
            document.add(operatorParagraph);

            document.add(countParagraph);
            document.add(Chunk.SPACETABBING);
            document.add(Chunk.NEWLINE);
            Log.i("newline", String.valueOf(Chunk.NEWLINE));

            // Eight columns with equal relative widths of 50, so each column takes one eighth of
            // the table width.
            PdfPTable table = new PdfPTable(8);
            Log.i("pdffile", String.valueOf(table));

            table.setWidths(new int[]{50, 50, 50, 50, 50, 50, 50, 50});
            // These defaults shape only cells added as plain strings through addCell(String); the
            // PdfPCell headers built below keep their own settings.
            table.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
            table.getDefaultCell().setFixedHeight(70);
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            // Each header cell comes from getCellnewColor, so all of them share its padding,
            // background and borders.
            PdfPCell packageNameCell = new PdfPCell(getCellnewColor("PACKAGE NAME"));
            Log.i("pdfcell7",String.valueOf(packageNameCell));
            PdfPCell logDateCell = new PdfPCell(getCellnewColor("LOG DATE"));
            Log.i("pdfcell8",String.valueOf(logDateCell));
            PdfPCell expiryDateCell = new PdfPCell(getCellnewColor("EXPIRY DATE"));
            PdfPCell daysCell = new PdfPCell(getCellnewColor("DAYS"));
            PdfPCell actionCell = new PdfPCell(getCellnewColor("ACTION"));
            PdfPCell previousBalanceCell = new PdfPCell(getCellnewColor("PREVIOUS BALANCE"));
            PdfPCell customerAmountCell = new PdfPCell(getCellnewColor("CUSTOMER AMOUNT"));
            PdfPCell newBalanceCell = new PdfPCell(getCellnewColor("NEW BALANCE"));
            Log.i("exdata","exdata");
            Log.i("exdata1",String.valueOf(logDateCell));

            packageNameCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            logDateCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            expiryDateCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            daysCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            actionCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            previousBalanceCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            customerAmountCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            newBalanceCell.setHorizontalAlignment(Element.ALIGN_CENTER);

            table.addCell(packageNameCell);
            table.addCell(logDateCell);
            table.addCell(expiryDateCell);
            table.addCell(daysCell);
            table.addCell(actionCell);
            table.addCell(previousBalanceCell);
            table.addCell(customerAmountCell);
            table.addCell(newBalanceCell);

            // Each report entry adds its fields as plain string cells, which take the default
            // middle alignment, centring and 70-point fixed height; numeric getters go through
            // String.valueOf.
            for (int i = 0; i < mReportList.size(); i++) {


                table.addCell(mReportList.get(i).getNew_expiry_date());
                table.addCell(mReportList.get(i).getAmount());
                table.addCell(mReportList.get(i).getLog_date());
                table.addCell(mReportList.get(i).getType());
                table.addCell(mReportList.get(i).getOld_expiry_date());
                table.addCell(mReportList.get(i).getProducts());
                table.addCell(mReportList.get(i).getAction());
                table.addCell(String.valueOf(mReportList.get(i).getPreviousbalance()));
                table.addCell(String.valueOf(mReportList.get(i).getNewbalance()));
                table.addCell(String.valueOf(mReportList.get(i).getCustomeramount()));
                table.addCell(String.valueOf(mReportList.get(i).getmDays()));

            }

            document.add(table);


            // A translucent black rule is drawn under the table, set off by empty paragraphs above
            // and below.
            LineSeparator lineSeparator = new LineSeparator();
            lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));
            document.add(new Paragraph(""));
            document.add(new Chunk(lineSeparator));
            document.add(new Paragraph(""));

            // Closing flushes and finishes the file; opening it before this point would show an
            // incomplete PDF.
            document.close();
            Toast.makeText(getContext(), "Opening... :)", Toast.LENGTH_SHORT).show();
            FileUtils.openFile(getActivity(), new File(path));

        } catch (IOException | DocumentException ex) {
            // Write and layout errors are only logged, so the user sees no message and no file is
            // opened.
            Log.i("createPdf: Error ", ex.getLocalizedMessage());
        } catch (ActivityNotFoundException anfe) {
            // Raised when no installed app can handle the opened file; it becomes a short toast.
            Toast.makeText(getContext(), "No application found to open this file.", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Builds one header cell: a Phrase with the given text, 5 points of padding, a fixed
     * background colour and borders on all four sides.
     */
    private PdfPCell getCellnewColor(String cellText) {

        Font font = new Font();
        font.setSize(10);
        font.setStyle(Font.BOLD);

        PdfPCell cell = new PdfPCell(new Phrase(cellText));
        cell.setPadding(5);
        cell.setBackgroundColor(WebColors.getRGBColor("#14a1f2"));
        cell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.BOTTOM | Rectangle.TOP);

        return cell;
    }

    private void loadData() {

        // Credentials come from default SharedPreferences; any missing string key reads as an
        // empty string.
        SharedPreferences mPreference = PreferenceManager.getDefaultSharedPreferences(getContext());
        String mAndroidId = mPreference.getString("androidId", "");
        String mDeviceId = mPreference.getString("deviceId", "");
        String UserName = mPreference.getString("user", "");
        String Password = mPreference.getString("passWord", "");
        String mSubid = mPreference.getString("subid", "");


        ApiClient client = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));
        // Integer.parseInt throws NumberFormatException when "subid" is missing or not numeric,
        // and that happens before the progress dialog is shown or any request is sent.
        Call<List<SubscriberSmartCardDetails>> call = client.getSmartCardDetails(mAndroidId, mDeviceId, UserName, Password, Integer.parseInt(mSubid));

        // Shown just before enqueueing; both callbacks cancel it, so it closes whether the call
        // succeeds or fails.
        progressDialog.show();
        call.enqueue(new Callback<List<SubscriberSmartCardDetails>>() {
            @Override
            public void onResponse(Call<List<SubscriberSmartCardDetails>> call, Response<List<SubscriberSmartCardDetails>> response) {
                // Cancelled before the activity check so the dialog never stays open after the
                // fragment has been detached.
                progressDialog.cancel();
                // With no activity the fragment is detached and getContext returns null, so no
                // views or dialogs are touched.
                if (getActivity() == null) return;

                Log.i(TAG, "ResponseCode : " + response.code());
                Log.i(TAG, "onResponse: ---------------------------");
                Log.i(TAG, "onResponse: " + response.body());
                Log.i(TAG, "onResponse: ____________________________");
                // Retrofit gives a null body for non-2xx responses, so an error status leaves the
                // spinner and fields as they were.
                if (response.body() != null) {

                    handleResponse(response.body());

                }
            }

            @Override
            public void onFailure(Call<List<SubscriberSmartCardDetails>> call, Throwable t) {
                progressDialog.cancel();
                if (getActivity() != null) {
                    // On failure the user sees a red connection-failure dialog, but only while the
                    // fragment is still attached.
                    mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                    mInfo.show();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * The parameter shadows the field of the same name, and this.mSmartCardList is the spinner's
     * backing list. It is cleared and refilled, so a recreated view lists each card once. A null or
     * empty response hides the controls and shows the empty text.
     */
    private void handleResponse(List<SubscriberSmartCardDetails> mSmartCardList) {

        if (mSmartCardList != null && !mSmartCardList.isEmpty()) {
            this.mSmartCardList.clear();
            for (int i = 0; i < mSmartCardList.size(); i++) {
                // Only the card number of each entry is kept; the spinner shows these strings in
                // response order.
                this.mSmartCardList.add(mSmartCardList.get(i).getmSmartcardNo());
                Log.i("--------", this.mSmartCardList.get(i));
            }

            // The adapter keeps a reference to this.mSmartCardList, so later changes to that list
            // would not show without notifying the adapter.
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getContext(),
                    R.layout.spinnertext, this.mSmartCardList);

            mSpinner.setAdapter(spinnerArrayAdapter);

            // The adapter selects the first card, whose history onItemSelected loads for the
            // default ten-day range.

        } else {
            // With no cards there is nothing to query, so the spinner, the date fields and the Get
            // button are hidden and only the empty-list text shows.
            mSpinner.setVisibility(View.GONE);
            mStartDate.setVisibility(View.INVISIBLE);
            mEndDate.setVisibility(View.INVISIBLE);
            mEmpty.setVisibility(View.VISIBLE);
            mSmartCardspinner.setVisibility(View.INVISIBLE);
            mget.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Writes the start field from startCalendar. Locale.US keeps the digits ASCII in yyyy-MM-dd.
     */
    private static void updateDateLabel() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
        mStartDate.setText(dateFormat.format(startCalendar.getTime()));
    }

    /**
     * Writes the end field from endCalendar in the same format as the start field.
     */
    private static void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
        mEndDate.setText(dateFormat.format(endCalendar.getTime()));
    }

    /**
     * Start date picker. The dialog reports to the outer startdateSetListener, not to this class's
     * onDateSet. Both update startCalendar and the start field the same way.
     */
    public static class StartDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            // Reads the static startCalendar that onCreateView set, so this dialog relies on the
            // outer fragment's view having been created.
            Calendar calendar = startCalendar;

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Passing startdateSetListener here is what routes the chosen date to the outer
            // fragment instead of to this class's onDateSet.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), android.R.style.Theme_Holo_Light_Dialog, startdateSetListener, year, month, day);
            datePickerDialog.getDatePicker();
            // Days after today cannot be chosen. No minimum is set, and nothing links the start
            // date to the end date.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            // Forces the spinner-style picker and hides the calendar view inside the Holo dialog
            // theme.
            datePickerDialog.getDatePicker().setSpinnersShown(true);
            datePickerDialog.getDatePicker().setCalendarViewShown(false);


            return datePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            // DatePicker reports months from 0, the same numbering as Calendar.MONTH, so month
            // index 2 is stored unchanged and formats as 03.
            startCalendar.set(Calendar.YEAR, year);
            startCalendar.set(Calendar.MONTH, month);
            startCalendar.set(Calendar.DAY_OF_MONTH, day);
            updateDateLabel();


        }
    }

    /**
     * End date picker. The dialog reports to the outer dateSetListener, which, like onDateSet
     * here, updates endCalendar and the end field.
     */
    public static class EndDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

            // Reads the static endCalendar, so the dialog opens on the last end date picked, or on
            // today after a fresh onCreateView.
            Calendar calendar = endCalendar;

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // dateSetListener receives the result, and it writes endCalendar and the end field
            // through updateLabel.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog, dateSetListener, year, month, day);
            datePickerDialog.getDatePicker();
            // As with the start picker, the end date cannot be later than today.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.getDatePicker().setSpinnersShown(true);
            datePickerDialog.getDatePicker().setCalendarViewShown(false);

            return datePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            // These three sets are applied together before updateLabel formats the time, so no day
            // rollover happens partway through.
            endCalendar.set(Calendar.YEAR, year);
            endCalendar.set(Calendar.MONTH, month);
            endCalendar.set(Calendar.DAY_OF_MONTH, day);
            updateLabel();
        }
    }

    /**
     * Dates are sent exactly as given: yyyy-MM-dd or empty. A missing "operatorId" sends 0.
     * smartCardNumber may be null if no card has been selected yet.
     */
    public void loadHistoryList(String startDate, String endDate, String smartCardNumber) {

        SharedPreferences mPreference = PreferenceManager.getDefaultSharedPreferences(getContext());

        // The operator id is stored as an int; a missing key falls back to 0, as the javadoc above
        // says.
        int mOperatorID = mPreference.getInt("operatorId", 0);
        String mAndroidId = mPreference.getString("androidId", "");
        String mDeviceId = mPreference.getString("deviceId", "");
        String UserName = mPreference.getString("user", "");
        String Password = mPreference.getString("passWord", "");
        ApiClient client = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));

        // Argument order matters to the ApiClient method: credentials, then the start and end
        // dates, then the operator id and the card number.
        Call<List<RechargeHistoryReport>> call = client.getSmartCardRechargeHistory(mAndroidId, mDeviceId, UserName, Password, startDate, endDate, mOperatorID, smartCardNumber);

        // Each call shows the shared progress dialog; overlapping requests all show and cancel
        // that same dialog.
        progressDialog.show();
        call.enqueue(new Callback<List<RechargeHistoryReport>>() {
            @Override
            public void onResponse(Call<List<RechargeHistoryReport>> call, Response<List<RechargeHistoryReport>> response) {
                Log.i(TAG, "ResponseCode: " + response.code());
                progressDialog.cancel();
                if (getActivity() == null) return;
                // A null body, as for a non-2xx status, is only logged, so the table from the
                // previous query stays on screen.
                if (response.body() != null) {

                    handleonlineResponses(response.body());

                } else {
                    Log.i(TAG, "Response is Empty ");

                }

            }

            @Override
            public void onFailure(Call<List<RechargeHistoryReport>> call, Throwable t) {
                progressDialog.cancel();
                if (getActivity() != null) {
                    // Same failure handling as loadData: a red dialog while attached, and the
                    // stack trace printed either way.
                    mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                    mInfo.show();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Rebuilds the history table from the response. It replaces mReportList, clears the scroll
     * view, then either shows the empty text or adds one header row and one row per entry to a new
     * TableLayout.
     */
    private void handleonlineResponses(List<RechargeHistoryReport> response) {

        // The response list itself becomes mReportList, so a later PDF export reflects exactly
        // this response.
        mReportList = response;

        // A HorizontalScrollView accepts only one direct child and addView throws
        // IllegalStateException for a second, so the old table must be removed before the new one
        // goes in.
        mHorizontalview.removeAllViews();

        // An empty history still clears the old table above, so stale rows never stay next to the
        // empty-list text.
        if (mReportList.isEmpty()) {
            mEmpty.setVisibility(View.VISIBLE);
        } else {
            mEmpty.setVisibility(View.GONE);

            // A new TableLayout is made on every response; nothing from an earlier table is
            // reused.
            mTableLayout = new TableLayout(getContext());
            mTableRow = new TableRow(getContext());

            TextView mTextView = new TextView(getContext());


            mTextView.setTextColor(getResources().getColor(R.color.blue));
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setTypeface(Typeface.SERIF, Typeface.BOLD);
            mTextView.setBackground(getResources().getDrawable(R.drawable.dynamicreport));
            mTextView.setPadding(20, 20, 20, 20);

            mTableRow.addView(mTextView);
            // The header row is built on a new TableRow; everything added from here up to the
            // first addView into mTableLayout forms the header.
            mTableRow = new TableRow(getContext());

            // Header row
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The header row gets 10-pixel margins on all sides.
            linearParams.setMargins(10, 10, 10, 10);
            mTableRow.setLayoutParams(linearParams);

            // Nine header columns follow, in this order: S.NO, PACKAGE NAME, LOG DATE, EXPIRY
            // DATE, DAYS, ACTION, PREVIOUS BALANCE, CUSTOMER AMOUNT, NEW BALANCE.
            TextView mSerial = new TextView(getContext());
            mSerial.setText("S.NO");
            mSerial.setTextColor(getResources().getColor(R.color.blue));
            mSerial.setGravity(Gravity.CENTER);
            mSerial.setTypeface(Typeface.SERIF, Typeface.BOLD);
            mSerial.setBackground(getResources().getDrawable(R.drawable.dynamicreport));
            mSerial.setPadding(20, 20, 20, 20);

            mTableRow.addView(mSerial);

            TextView mPackageName = new TextView(getContext());
            mPackageName.setText("PACKAGE NAME");
            mPackageName.setTextColor(getResources().getColor(R.color.blue));
            mPackageName.setGravity(Gravity.CENTER);
            mPackageName.setTypeface(Typeface.SERIF, Typeface.BOLD);
            mPackageName.setBackground(getResources().getDrawable(R.drawable.dynamicreport));
            mPackageName.setPadding(20, 20, 20, 20);

            mTableRow.addView(mPackageName);

            TextView mLogDateTitle = new TextView(getContext());
            mLogDateTitle.setText("LOG DATE");
            mLogDateTitle.setTextColor(getResources().getColor(R.color.blue));
            mLogDateTitle.setGravity(Gravity.CENTER);
            mLogDateTitle.setBackground(getResources().getDrawable(R.drawable.dynamicreport));
            mLogDateTitle.setTypeface(Typeface.SERIF, Typeface.BOLD);
            mLogDateTitle.setPadding(20, 20, 20, 20);

            mTableRow.addView(mLogDateTitle);

            TextView mDate = new TextView(getContext());
            mDate.setText("EXPIRY DATE");
            mDate.setTextColor(getResources().getColor(R.color.blue));
            mDate.setGravity(Gravity.CENTER);
            mDate.setBackground(getResources().getDrawable(R.drawable.dynamicreport));
            mDate.setTypeface(Typeface.SERIF, Typeface.BOLD);
            mDate.setPadding(20, 20, 20, 20);

            mTableRow.addView(mDate);

            TextView mDays = new TextView(getContext());
            mDays.setText("DAYS");
            mDays.setTextColor(getResources().getColor(R.color.blue));
            mDays.setGravity(Gravity.CENTER);
            mDays.setBackground(getResources().getDrawable(R.drawable.dynamicreport));
            mDays.setTypeface(Typeface.SERIF, Typeface.BOLD);
            mDays.setPadding(20, 20, 20, 20);

            mTableRow.addView(mDays);

            TextView mType = new TextView(getContext());
            mType.setText("ACTION");
            mType.setTextColor(getResources().getColor(R.color.blue));
            mType.setGravity(Gravity.CENTER);
            mType.setBackground(getResources().getDrawable(R.drawable.dynamicreport));
            mType.setTypeface(Typeface.SERIF, Typeface.BOLD);
            mType.setPadding(20, 20, 20, 20);

            mTableRow.addView(mType);

            TextView mPreviousBalance = new TextView(getContext());
            mPreviousBalance.setTextColor(getResources().getColor(R.color.blue));
            mPreviousBalance.setGravity(Gravity.CENTER);
            mPreviousBalance.setText("PREVIOUS BALANCE");
            mPreviousBalance.setBackground(getResources().getDrawable(R.drawable.dynamicreport));
            mPreviousBalance.setTypeface(Typeface.SERIF, Typeface.BOLD);
            mPreviousBalance.setPadding(20, 20, 20, 20);

            mTableRow.addView(mPreviousBalance);

            TextView mCustomerAmountTitle = new TextView(getContext());
            mCustomerAmountTitle.setTextColor(getResources().getColor(R.color.blue));
            mCustomerAmountTitle.setGravity(Gravity.CENTER);
            mCustomerAmountTitle.setText("CUSTOMER AMOUNT");
            mCustomerAmountTitle.setBackground(getResources().getDrawable(R.drawable.dynamicreport));
            mCustomerAmountTitle.setTypeface(Typeface.SERIF, Typeface.BOLD);
            mCustomerAmountTitle.setPadding(20, 20, 20, 20);
            mTableRow.addView(mCustomerAmountTitle);

            TextView mNewBalanceTitle = new TextView(getContext());
            mNewBalanceTitle.setTextColor(getResources().getColor(R.color.blue));
            mNewBalanceTitle.setGravity(Gravity.CENTER);
            mNewBalanceTitle.setText("NEW BALANCE");
            mNewBalanceTitle.setBackground(getResources().getDrawable(R.drawable.dynamicreport));
            mNewBalanceTitle.setTypeface(Typeface.SERIF, Typeface.BOLD);
            mNewBalanceTitle.setPadding(20, 20, 20, 20);
            mTableRow.addView(mNewBalanceTitle);

            mTableLayout.addView(mTableRow);
            // The table is attached before the data rows are added; rows added later still show
            // because they go into this same attached layout.
            mHorizontalview.addView(mTableLayout);

            // One row per report entry
            for (int j = 0; j < mReportList.size(); j++) {
                mTableRow = new TableRow(getContext());

                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Data rows get a 100-pixel bottom margin, compared with 10 pixels on the header
                // row.
                rowParams.setMargins(10, 10, 10, 100);
                mTableRow.setLayoutParams(rowParams);

                mTableRow.setBackground(getResources().getDrawable(R.drawable.dynamicreport));

                TextView serialNumber = new TextView(getContext());

                // Serial numbers count from 1: entry j = 0 shows "1" and the fifth entry shows
                // "5".
                serialNumber.setText(String.valueOf(j + 1));
                serialNumber.setTextColor(Color.BLACK);
                serialNumber.setGravity(Gravity.CENTER);
                serialNumber.setTypeface(Typeface.SERIF, Typeface.BOLD);
                serialNumber.setBackground(getResources().getDrawable(R.drawable.dynamicreport));
                serialNumber.setPadding(10, 10, 10, 10);

                mTableRow.addView(serialNumber);

                TextView packageName = new TextView(getContext());

                // The products value sits under the PACKAGE NAME header.
                packageName.setText(mReportList.get(j).getProducts());
                packageName.setTextColor(Color.BLACK);
                packageName.setGravity(Gravity.CENTER);
                packageName.setBackground(getResources().getDrawable(R.drawable.dynamicreport));
                packageName.setTypeface(Typeface.SERIF, Typeface.BOLD);
                packageName.setPadding(10, 10, 10, 10);

                mTableRow.addView(packageName);


                TextView logDate = new TextView(getContext());
                logDate.setText(mReportList.get(j).getLog_date());
                logDate.setTextColor(Color.BLACK);
                logDate.setBackground(getResources().getDrawable(R.drawable.dynamicreport));

                // Log date is the only column aligned left; every other cell is centred.
                logDate.setGravity(Gravity.LEFT);
                logDate.setTypeface(Typeface.SERIF, Typeface.BOLD);
                logDate.setPadding(10, 10, 10, 10);
                mTableRow.addView(logDate);

                TextView expiryDate = new TextView(getContext());
                // The expiry column shows the entry's new expiry date.
                expiryDate.setText(mReportList.get(j).getNew_expiry_date());
                expiryDate.setTextColor(Color.BLACK);
                expiryDate.setGravity(Gravity.CENTER);
                expiryDate.setBackground(getResources().getDrawable(R.drawable.dynamicreport));

                expiryDate.setTypeface(Typeface.SERIF, Typeface.BOLD);
                expiryDate.setPadding(10, 10, 10, 10);
                mTableRow.addView(expiryDate);

                TextView days = new TextView(getContext());
                // String.valueOf turns the value into text; a bare int passed to setText would be
                // read as a string resource id.
                days.setText(String.valueOf(mReportList.get(j).getmDays()));
                days.setTextColor(Color.BLACK);
                days.setGravity(Gravity.CENTER);
                days.setBackground(getResources().getDrawable(R.drawable.dynamicreport));

                days.setTypeface(Typeface.SERIF, Typeface.BOLD);
                days.setPadding(10, 10, 10, 10);
                mTableRow.addView(days);

                TextView action = new TextView(getContext());
                action.setText(mReportList.get(j).getAction());
                action.setTextColor(Color.BLACK);
                action.setGravity(Gravity.CENTER);
                action.setBackground(getResources().getDrawable(R.drawable.dynamicreport));

                action.setTypeface(Typeface.SERIF, Typeface.BOLD);
                action.setPadding(10, 10, 10, 10);
                mTableRow.addView(action);

                TextView mPreviousbalance = new TextView(getContext());

                // The balance and amount columns also go through String.valueOf, for the same
                // reason as the days column.
                mPreviousbalance.setText(String.valueOf(mReportList.get(j).getPreviousbalance()));
                mPreviousbalance.setTextColor(Color.BLACK);
                mPreviousbalance.setGravity(Gravity.CENTER);
                mPreviousbalance.setBackground(getResources().getDrawable(R.drawable.dynamicreport));
                mPreviousbalance.setTypeface(Typeface.SERIF, Typeface.BOLD);
                mPreviousbalance.setPadding(10, 10, 10, 10);
                mTableRow.addView(mPreviousbalance);


                TextView mCustomerAmount = new TextView(getContext());
                mCustomerAmount.setText(String.valueOf(mReportList.get(j).getCustomeramount()));
                mCustomerAmount.setTextColor(Color.BLACK);
                mCustomerAmount.setGravity(Gravity.CENTER);
                mCustomerAmount.setBackground(getResources().getDrawable(R.drawable.dynamicreport));

                mCustomerAmount.setTypeface(Typeface.SERIF, Typeface.BOLD);
                mCustomerAmount.setPadding(10, 10, 10, 10);
                mTableRow.addView(mCustomerAmount);


                TextView mNewBalance = new TextView(getContext());
                mNewBalance.setText(String.valueOf(mReportList.get(j).getNewbalance()));
                mNewBalance.setTextColor(Color.BLACK);
                mNewBalance.setGravity(Gravity.CENTER);
                mNewBalance.setBackground(getResources().getDrawable(R.drawable.dynamicreport));

                mNewBalance.setTypeface(Typeface.SERIF, Typeface.BOLD);
                mNewBalance.setPadding(10, 10, 10, 10);
                mTableRow.addView(mNewBalance);


                // Each finished row is appended to the table that is already attached to the
                // scroll view.
                mTableLayout.addView(mTableRow);

            }

        }
    }
}
