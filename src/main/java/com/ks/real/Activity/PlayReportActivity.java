/*
 * Fetches the logged-in user's play report from the server and shows it as a list. onCreate sets
 * up the toolbar, a progress dialog and a ListView whose adapter is given playReportArrayList,
 * then calls getPlayReport. That method posts the stored login id with the action "Playreport". It
 * turns each row of the reply's "msg" array into a PlayReportModel, appends the rows to that same
 * list and calls notifyDataSetChanged so the ListView redraws. Failures end in a toast instead of
 * rows. The dialog is closed on every reply path and again in onDestroy.
 */
package com.ks.real.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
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
import com.ks.real.Adapter.PlayReportAdapter;
import com.ks.real.R;
import com.ks.real.model.PlayReportModel;
import com.ks.real.utils.Cofig;
import com.ks.real.utils.CustomTextView;
import com.ks.real.utils.Physics;
import com.ks.real.utils.SharedPrefData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayReportActivity extends AppCompatActivity {

    /**
     * Each instance has its own dialog, so a reply that reaches an instance already recreated (by
     * rotation, say) closes that instance's dialog and not the new one's.
     */
    public ProgressDialog pDialog;
    /**
     * Passed to the adapter in onCreate and afterwards changed only in place by getPlayReport,
     * which calls notifyDataSetChanged after each change.
     */
    private ArrayList<PlayReportModel> playReportArrayList;
    private PlayReportAdapter mAdapter;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_play);

        Toolbar toolbar = findViewById(R.id.toolbar);
        CustomTextView titleToolbar = toolbar.findViewById(R.id.titleToolbar);
        titleToolbar.setText("Play Report");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar ran just above. The up
        // arrow's click is routed to onBackPressed, so the arrow and the back key leave the screen
        // the same way.
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The dialog cannot be cancelled by the user, so every outcome of getPlayReport (parsed
        // reply, JSON failure, network error) calls hideDialog to close it.
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        playReportArrayList = new ArrayList<>();
        mAdapter = new PlayReportAdapter(this, playReportArrayList);
        listView = findViewById(R.id.listView);
        listView.setAdapter(mAdapter);

        // Runs on each onCreate, so an instance recreated after rotation sends its own request and
        // fills its own new list.
        getPlayReport();
    }

    /**
     * Shows the dialog, then sends one form POST on a queue made just for it. Volley delivers both
     * listeners on the main thread, so they touch the dialog, list and adapter directly without
     * switching threads.
     */
    private void getPlayReport() {
        pDialog.setMessage("Please Wait ...");
        showDialog();
        // Built on the application context so the queue holds no reference to this activity. It
        // serves this one request and is stopped when the request ends.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        // The endpoint is shared with the profile screen; the server operation is chosen by the
        // "action" value set in getParams.
        StringRequest strReq = new StringRequest(Request.Method.POST, Cofig.IGURUJI, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Response", "POST Load Response: " + response);
                // Stops the queue's dispatcher threads; the reply string is already in hand, so
                // the parsing below does not depend on the queue.
                requestQueue.stop();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Cleared only after the reply parses as a JSON object, so a reply that is not
                    // JSON leaves the list as it was. On the first load it is empty anyway.
                    playReportArrayList.clear();

                    Log.e("response", jsonObject.toString());
                    // The value of "msg" is taken as text and parsed again as a JSON array. A
                    // missing key, or text that is not an array, throws JSONException into the
                    // catch block. An empty array gives an empty list and no toast.
                    String msg = jsonObject.getString("msg");
                    JSONArray rows = new JSONArray(msg);
                    Log.e("rows", "" + rows.length());

                    // Each row must carry every key read below. getString throws on the first
                    // missing key, which ends the whole loop in the catch block; the rows read
                    // before it are shown.
                    for (int j = 0; j < rows.length(); j++) {
                        // getJSONObject throws JSONException if an element is not an object, which
                        // ends the loop like a missing key does.
                        JSONObject jsonObject1 = rows.getJSONObject(j);
                        PlayReportModel playReportModel = new PlayReportModel();
                        playReportModel.setDate(jsonObject1.getString("date"));
                        playReportModel.setName(jsonObject1.getString("name"));
                        playReportModel.setTotal(jsonObject1.getString("totalamount"));
                        // The numbered keys run one ahead of the setter suffixes: key "1" goes to
                        // setT00, "2" to setT01, and "100" to setT99, 100 values per row.
                        // getString also returns numeric values as their text, so numbers in the
                        // reply are accepted.
                        playReportModel.setT00(jsonObject1.getString("1"));
                        playReportModel.setT01(jsonObject1.getString("2"));
                        playReportModel.setT02(jsonObject1.getString("3"));
                        playReportModel.setT03(jsonObject1.getString("4"));
                        playReportModel.setT04(jsonObject1.getString("5"));
                        playReportModel.setT05(jsonObject1.getString("6"));
                        playReportModel.setT06(jsonObject1.getString("7"));
                        playReportModel.setT07(jsonObject1.getString("8"));
                        playReportModel.setT08(jsonObject1.getString("9"));
                        playReportModel.setT09(jsonObject1.getString("10"));
                        playReportModel.setT10(jsonObject1.getString("11"));
                        playReportModel.setT11(jsonObject1.getString("12"));
                        playReportModel.setT12(jsonObject1.getString("13"));
                        playReportModel.setT13(jsonObject1.getString("14"));
                        playReportModel.setT14(jsonObject1.getString("15"));
                        playReportModel.setT15(jsonObject1.getString("16"));
                        playReportModel.setT16(jsonObject1.getString("17"));
                        playReportModel.setT17(jsonObject1.getString("18"));
                        playReportModel.setT18(jsonObject1.getString("19"));
                        playReportModel.setT19(jsonObject1.getString("20"));
                        playReportModel.setT20(jsonObject1.getString("21"));
                        playReportModel.setT21(jsonObject1.getString("22"));
                        playReportModel.setT22(jsonObject1.getString("23"));
                        playReportModel.setT23(jsonObject1.getString("24"));
                        playReportModel.setT24(jsonObject1.getString("25"));
                        playReportModel.setT25(jsonObject1.getString("26"));
                        playReportModel.setT26(jsonObject1.getString("27"));
                        playReportModel.setT27(jsonObject1.getString("28"));
                        playReportModel.setT28(jsonObject1.getString("29"));
                        playReportModel.setT29(jsonObject1.getString("30"));
                        playReportModel.setT30(jsonObject1.getString("31"));
                        playReportModel.setT31(jsonObject1.getString("32"));
                        playReportModel.setT32(jsonObject1.getString("33"));
                        playReportModel.setT33(jsonObject1.getString("34"));
                        playReportModel.setT34(jsonObject1.getString("35"));
                        playReportModel.setT35(jsonObject1.getString("36"));
                        playReportModel.setT36(jsonObject1.getString("37"));
                        playReportModel.setT37(jsonObject1.getString("38"));
                        playReportModel.setT38(jsonObject1.getString("39"));
                        playReportModel.setT39(jsonObject1.getString("40"));
                        playReportModel.setT40(jsonObject1.getString("41"));
                        playReportModel.setT41(jsonObject1.getString("42"));
                        playReportModel.setT42(jsonObject1.getString("43"));
                        playReportModel.setT43(jsonObject1.getString("44"));
                        playReportModel.setT44(jsonObject1.getString("45"));
                        playReportModel.setT45(jsonObject1.getString("46"));
                        playReportModel.setT46(jsonObject1.getString("47"));
                        playReportModel.setT47(jsonObject1.getString("48"));
                        playReportModel.setT48(jsonObject1.getString("49"));
                        playReportModel.setT49(jsonObject1.getString("50"));
                        playReportModel.setT50(jsonObject1.getString("51"));
                        playReportModel.setT51(jsonObject1.getString("52"));
                        playReportModel.setT52(jsonObject1.getString("53"));
                        playReportModel.setT53(jsonObject1.getString("54"));
                        playReportModel.setT54(jsonObject1.getString("55"));
                        playReportModel.setT55(jsonObject1.getString("56"));
                        playReportModel.setT56(jsonObject1.getString("57"));
                        playReportModel.setT57(jsonObject1.getString("58"));
                        playReportModel.setT58(jsonObject1.getString("59"));
                        playReportModel.setT59(jsonObject1.getString("60"));
                        playReportModel.setT60(jsonObject1.getString("61"));
                        playReportModel.setT61(jsonObject1.getString("62"));
                        playReportModel.setT62(jsonObject1.getString("63"));
                        playReportModel.setT63(jsonObject1.getString("64"));
                        playReportModel.setT64(jsonObject1.getString("65"));
                        playReportModel.setT65(jsonObject1.getString("66"));
                        playReportModel.setT66(jsonObject1.getString("67"));
                        playReportModel.setT67(jsonObject1.getString("68"));
                        playReportModel.setT68(jsonObject1.getString("69"));
                        playReportModel.setT69(jsonObject1.getString("70"));
                        playReportModel.setT70(jsonObject1.getString("71"));
                        playReportModel.setT71(jsonObject1.getString("72"));
                        playReportModel.setT72(jsonObject1.getString("73"));
                        playReportModel.setT73(jsonObject1.getString("74"));
                        playReportModel.setT74(jsonObject1.getString("75"));
                        playReportModel.setT75(jsonObject1.getString("76"));
                        playReportModel.setT76(jsonObject1.getString("77"));
                        playReportModel.setT77(jsonObject1.getString("78"));
                        playReportModel.setT78(jsonObject1.getString("79"));
                        playReportModel.setT79(jsonObject1.getString("80"));
                        playReportModel.setT80(jsonObject1.getString("81"));
                        playReportModel.setT81(jsonObject1.getString("82"));
                        playReportModel.setT82(jsonObject1.getString("83"));
                        playReportModel.setT83(jsonObject1.getString("84"));
                        playReportModel.setT84(jsonObject1.getString("85"));
                        playReportModel.setT85(jsonObject1.getString("86"));
                        playReportModel.setT86(jsonObject1.getString("87"));
                        playReportModel.setT87(jsonObject1.getString("88"));
                        playReportModel.setT88(jsonObject1.getString("89"));
                        playReportModel.setT89(jsonObject1.getString("90"));
                        playReportModel.setT90(jsonObject1.getString("91"));
                        playReportModel.setT91(jsonObject1.getString("92"));
                        playReportModel.setT92(jsonObject1.getString("93"));
                        playReportModel.setT93(jsonObject1.getString("94"));
                        playReportModel.setT94(jsonObject1.getString("95"));
                        playReportModel.setT95(jsonObject1.getString("96"));
                        playReportModel.setT96(jsonObject1.getString("97"));
                        playReportModel.setT97(jsonObject1.getString("98"));
                        playReportModel.setT98(jsonObject1.getString("99"));
                        playReportModel.setT99(jsonObject1.getString("100"));
                        // Twenty more keys, a0 to a9 and b0 to b9, map onto settA0 to settB9 with
                        // no offset, unlike the numbered keys above.
                        playReportModel.settA0(jsonObject1.getString("a0"));
                        playReportModel.settA1(jsonObject1.getString("a1"));
                        playReportModel.settA2(jsonObject1.getString("a2"));
                        playReportModel.settA3(jsonObject1.getString("a3"));
                        playReportModel.settA4(jsonObject1.getString("a4"));
                        playReportModel.settA5(jsonObject1.getString("a5"));
                        playReportModel.settA6(jsonObject1.getString("a6"));
                        playReportModel.settA7(jsonObject1.getString("a7"));
                        playReportModel.settA8(jsonObject1.getString("a8"));
                        playReportModel.settA9(jsonObject1.getString("a9"));
                        playReportModel.settB0(jsonObject1.getString("b0"));
                        playReportModel.settB1(jsonObject1.getString("b1"));
                        playReportModel.settB2(jsonObject1.getString("b2"));
                        playReportModel.settB3(jsonObject1.getString("b3"));
                        playReportModel.settB4(jsonObject1.getString("b4"));
                        playReportModel.settB5(jsonObject1.getString("b5"));
                        playReportModel.settB6(jsonObject1.getString("b6"));
                        playReportModel.settB7(jsonObject1.getString("b7"));
                        playReportModel.settB8(jsonObject1.getString("b8"));
                        playReportModel.settB9(jsonObject1.getString("b9"));

                        // Added only after all 123 keys (date, name, totalamount, 100 numbered and
                        // 20 lettered) have been read, so a row with a missing key is never added
                        // half-filled.
                        playReportArrayList.add(playReportModel);
                    }
                    // The dialog closes and the list redraws once, after the loop, not once per
                    // row. notifyDataSetChanged must run on the main thread, which is where this
                    // callback runs.
                    hideDialog();
                    mAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("jsonError", "" + e);
                    hideDialog();
                    // Redraws with whatever rows were added before the failure, possibly none,
                    // then tells the user the load failed.
                    mAdapter.notifyDataSetChanged();
                    Toast.makeText(getApplicationContext(), "Could not load the play report !", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Error", "Login Error: " + error.getMessage());
                requestQueue.stop();
                hideDialog();
                Toast.makeText(getApplicationContext(), "Could not load the play report !", Toast.LENGTH_LONG).show();
                // Holds a status only when an HTTP response came back; a timeout or a missing
                // connection leaves it null, hence the check.
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null) {
                    Log.e("Volley", "Error. HTTP Status Code:" + networkResponse.statusCode);
                }

                // Logging only, since the user already got the same toast for every kind. In
                // Volley NoConnectionError extends NetworkError, so it must be tested before
                // NetworkError or that branch would take it. An error of none of these types logs
                // no kind.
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
                // The login id is read from stored preferences when the body is built, not when
                // the request object was created.
                params.put("loginid", Physics.ReadStringPreferences(SharedPrefData.PREF_LOGINID));
                params.put("action", "Playreport");

                Log.e("params", "" + params);
                return params;
            }
        };

        // The arguments are an initial timeout of 2.5 s (Volley's default), one retry and a backoff
        // multiplier of 1.0, so a server that never answers fails the request after 7.5 s. The
        // retry can send this read a second time.
        strReq.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding the request is what sends it; newRequestQueue has already started the queue's
        // threads.
        requestQueue.add(strReq);
    }

    /**
     * Guarded so a second call while the dialog is up does nothing.
     */
    public void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Guarded so the calls from a reply and from onDestroy can both run; only the first one
     * dismisses.
     */
    public void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly, which also serves the toolbar's up arrow.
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
