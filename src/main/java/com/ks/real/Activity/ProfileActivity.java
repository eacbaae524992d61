/*
 * Shows the logged-in customer's profile. onCreate binds the text views and two panels, hides both
 * panels until a tab is tapped, lets the date-of-birth view open a date picker, and then calls
 * fetchData. fetchData posts the stored login id with the action "FetchCustDetail" to the same
 * endpoint as the play report. It fills the views from the first row of the reply's "msg" array,
 * turning the "/Date(ms)/" birth date into dd/MM/yyyy. A progress dialog covers the request and is
 * closed on reply, on error and in onDestroy.
 */
package com.ks.real.Activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ks.real.R;
import com.ks.real.utils.Cofig;
import com.ks.real.utils.CustomTextView;
import com.ks.real.utils.Physics;
import com.ks.real.utils.SharedPrefData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends AppCompatActivity {

    /**
     * Each instance has its own dialog, so a reply to an instance already recreated closes that
     * instance's dialog and not the new one's.
     */
    public ProgressDialog pDialog;
    /**
     * Filled by fetchData from the first reply row; tabA and tabB switch which of panelA and
     * panelB is shown.
     */
    CustomTextView customerName, customerDob, address1, address2, city, district, state,
            pinCode, customerMobile, customerPhone, customerEmail, tabA, tabB;
    LinearLayout panelA, panelB;
    /**
     * Overwritten with today's date on each tap of the date-of-birth view and used only as the
     * picker's starting date.
     */
    private int mYear, mMonth, mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        Toolbar toolbar = findViewById(R.id.toolbar);
        CustomTextView titleToolbar = toolbar.findViewById(R.id.titleToolbar);
        titleToolbar.setText("My Profile");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        tabA = findViewById(R.id.llA);
        tabB = findViewById(R.id.llB);
        panelA = findViewById(R.id.lA);
        panelB = findViewById(R.id.lB);
        customerName = findViewById(R.id.pName);
        customerDob = findViewById(R.id.pDOB);
        address1 = findViewById(R.id.pD);
        address2 = findViewById(R.id.pE);
        city = findViewById(R.id.pF);
        district = findViewById(R.id.pG);
        state = findViewById(R.id.pH);
        pinCode = findViewById(R.id.pI);
        customerMobile = findViewById(R.id.cM);
        customerPhone = findViewById(R.id.cP);
        customerEmail = findViewById(R.id.cE);

        customerDob.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based (January is 0), the same form DatePickerDialog
                // takes, so no adjustment is needed here.
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(ProfileActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // monthOfYear is zero-based, hence the +1. No zero padding: 5
                                // March 1990 gives 5/3/1990, while fetchData writes the same date
                                // as 05/03/1990.
                                customerDob.setText(dayOfMonth + "/"
                                        + (monthOfYear + 1) + "/" + year);

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        // Both panels start hidden. Each tab shows its own panel and hides the other, so at most
        // one is ever visible.
        panelA.setVisibility(View.GONE);
        panelB.setVisibility(View.GONE);

        tabA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panelA.setVisibility(View.VISIBLE);
                panelB.setVisibility(View.GONE);
            }
        });

        tabB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panelA.setVisibility(View.GONE);
                panelB.setVisibility(View.VISIBLE);
            }
        });

        // Runs on each onCreate, so a recreated activity fetches the profile again.
        fetchData();
    }

    private void fetchData() {
        pDialog.setMessage("Please Wait ...");
        showDialog();
        // Serves this one request and is stopped when the request ends.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest strReq = new StringRequest(Request.Method.POST, Cofig.IGURUJI, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Response", "POST Load Response: " + response);
                requestQueue.stop();
                // Closed before parsing, so the dialog goes away whether or not the reply parses.
                hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    Log.e("response", jsonObject.toString());
                    String msg = jsonObject.getString("msg");
                    JSONArray rows = new JSONArray(msg);
                    // Only the first row is used. An empty array throws JSONException here before
                    // any view changes. A failure on a later key leaves the views set before it
                    // filled and the rest unchanged.
                    JSONObject jsonObject1 = rows.getJSONObject(0);
                    customerName.setText(jsonObject1.getString("CustName"));

                    // Strip the surrounding "/Date(" and ")/" to get the millisecond value
                    String currentDate = jsonObject1.getString("CustDOB").substring(1, jsonObject1.getString("CustDOB").length() - 1).substring(5);
                    // For "/Date(631152000000)/" the line above yields "631152000000)", and this
                    // drops the final ")", leaving "631152000000".
                    currentDate = currentDate.substring(0, currentDate.length() - 1);
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                    // Formatted in the device's default time zone. 631152000000 is 1990-01-01
                    // 00:00 UTC, so it shows as 01/01/1990 at UTC or ahead of it, but as
                    // 31/12/1989 in zones behind UTC. A time zone offset after the digits, as in
                    // "631152000000+0530", is dropped, since the milliseconds are already UTC.
                    // Any other text makes parseLong throw NumberFormatException, caught below.
                    currentDate = formatter.format(new Date(Long.parseLong(currentDate.split("(?<=\\d)[+-]")[0])));
                    customerDob.setText(currentDate);

                    address1.setText(jsonObject1.getString("CustAddress1"));
                    address2.setText(jsonObject1.getString("CustAddress2"));
                    city.setText(jsonObject1.getString("CustCity"));
                    district.setText(jsonObject1.getString("CustDist"));
                    state.setText(jsonObject1.getString("CustState"));
                    pinCode.setText(jsonObject1.getString("CustPinCode"));
                    customerMobile.setText(jsonObject1.getString("CustMobile"));
                    customerPhone.setText(jsonObject1.getString("CustPhone"));
                    customerEmail.setText(jsonObject1.getString("CustEMail"));
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                    Log.e("jsonError", "" + e);
                    Toast.makeText(getApplicationContext(), "Could not load the profile !", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Error", "Login Error: " + error.getMessage());
                requestQueue.stop();
                hideDialog();
                Toast.makeText(getApplicationContext(), "Could not load the profile !", Toast.LENGTH_LONG).show();
                // Holds a status only when an HTTP response came back; it is null on a timeout or
                // with no connection.
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null) {
                    Log.e("Volley", "Error. HTTP Status Code:" + networkResponse.statusCode);
                }

                // Logging only. NoConnectionError extends NetworkError in Volley, so it is tested
                // first.
                if (error instanceof TimeoutError) {
                    Log.e("Volley", "TimeoutError");
                } else if (error instanceof NoConnectionError) {
                    Log.e("Volley", "NoConnectionError");
                } else if (error instanceof AuthFailureError) {
                    Log.e("Volley", "AuthFailureError");
                } else if (error instanceof ServerError) {
                    Log.e("Volley", "ServerError");
                } else if (error instanceof NetworkError) {
                    Log.e("Volley", "NetworkError");
                } else if (error instanceof ParseError) {
                    Log.e("Volley", "ParseError");
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("loginid", Physics.ReadStringPreferences(SharedPrefData.PREF_LOGINID));
                // Same endpoint and login id as the play report; only this action value differs.
                params.put("action", "FetchCustDetail");

                Log.e("params", "" + params);
                return params;
            }
        };

        // Timeout 2.5 s (Volley's default), one retry, backoff 1.0: a server that never answers
        // fails the request after 7.5 s. The retry can send this read twice.
        strReq.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding the request sends it; newRequestQueue has already started the queue's threads.
        requestQueue.add(strReq);
    }

    public void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public void hideDialog() {
        // Guarded so the reply path and onDestroy can both call it; only the first call dismisses.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * A request still pending answers to this instance alone, so its dialog is closed here.
     */
    @Override
    protected void onDestroy() {
        hideDialog();
        super.onDestroy();
    }
}
