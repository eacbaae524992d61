/*
 * Fills a list or grid with one row per PlayReportModel, showing a name, a date, a total and 120
 * further values read from the model. getView inflates a row layout only when no recycled view is
 * offered. It caches that row's text views in a ViewHolder stored as the view's tag, and on every
 * call rewrites all of them from the model at that position. The numeric fields go through
 * Physics.addPadding with 2 as the first argument, while the date string is cut down to a
 * millisecond count and formatted as day/month/year. The adapter reads the caller's list directly,
 * so its size and contents decide what the view shows.
 */
package com.ks.real.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ks.real.R;
import com.ks.real.model.PlayReportModel;
import com.ks.real.utils.CustomTextView;
import com.ks.real.utils.Physics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implements BaseAdapter so an AdapterView can ask for the row count, the items, their ids and the
 * row views; all four answers come from the list passed in at construction.
 */
public class PlayReportAdapter extends BaseAdapter {

    /**
     * Used only to obtain a LayoutInflater in getView, so it must be a live activity whenever rows
     * are built.
     */
    private Activity activity;
    /**
     * Holds the same reference the caller passed, not a copy, so additions or removals by the
     * caller show up in getCount and getView; the host view learns of such a change only through
     * notifyDataSetChanged. A null list makes getCount throw NullPointerException.
     */
    private ArrayList<PlayReportModel> playReportArrayList;

    /**
     * Neither argument is checked here; a null activity or list fails only later, when the adapter
     * is first queried.
     */
    public PlayReportAdapter(Activity activity, ArrayList<PlayReportModel> playReportArrayList) {
        this.activity = activity;
        this.playReportArrayList = playReportArrayList;
    }

    @Override
    public int getCount() {
        // The row count is the list size at the moment of the call, so an empty list yields zero
        // rows.
        return playReportArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the model itself typed as Object, so callers must cast to PlayReportModel. A
        // position outside 0 to size-1 throws IndexOutOfBoundsException.
        return playReportArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it names a slot rather than a particular model and
        // changes when items before it are inserted or removed.
        return position;
    }

    /**
     * Builds or refreshes one row. A null convertView means there is nothing to recycle, so a
     * fresh row is inflated and its 123 text views are looked up once. A non-null convertView must
     * be a row this method made earlier, since its tag is cast straight to ViewHolder. Either way
     * every view is then set from the model, because a recycled row still holds the text of
     * whatever position it showed before.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Taken from the activity on each call, though it is only used when a new row has to be
        // inflated.
        final LayoutInflater inflater = activity.getLayoutInflater();

        final ViewHolder holderMain;

        // The lookup branch runs once per inflated row; when the framework later passes the same
        // view back, the tag set below spares repeating the findViewById calls.
        if (convertView == null) {
            holderMain = new ViewHolder();
            // Passing null as the parent means the row is not attached here and the layout
            // parameters on its root element are not resolved against a parent; the AdapterView
            // attaches the returned view itself.
            convertView = inflater.inflate(R.layout.item_grid_recylerview_play_report, null);
            // Each field is bound to the view with the matching id in the row layout; if the
            // layout lacks an id, findViewById returns null and the later setText on that field
            // throws.
            holderMain.tTotal = convertView.findViewById(R.id.tTotal);
            holderMain.tDate = convertView.findViewById(R.id.tDate);
            holderMain.tName = convertView.findViewById(R.id.tName);
            // The numbered fields tT00 to tT99 map one to one onto ids R.id.tT00 to R.id.tT99, in
            // the same order as the setText calls further down.
            holderMain.tT00 = convertView.findViewById(R.id.tT00);
            holderMain.tT01 = convertView.findViewById(R.id.tT01);
            holderMain.tT02 = convertView.findViewById(R.id.tT02);
            holderMain.tT03 = convertView.findViewById(R.id.tT03);
            holderMain.tT04 = convertView.findViewById(R.id.tT04);
            holderMain.tT05 = convertView.findViewById(R.id.tT05);
            holderMain.tT06 = convertView.findViewById(R.id.tT06);
            holderMain.tT07 = convertView.findViewById(R.id.tT07);
            holderMain.tT08 = convertView.findViewById(R.id.tT08);
            holderMain.tT09 = convertView.findViewById(R.id.tT09);
            holderMain.tT10 = convertView.findViewById(R.id.tT10);
            holderMain.tT11 = convertView.findViewById(R.id.tT11);

            holderMain.tT12 = convertView.findViewById(R.id.tT12);
            holderMain.tT13 = convertView.findViewById(R.id.tT13);
            holderMain.tT14 = convertView.findViewById(R.id.tT14);
            holderMain.tT15 = convertView.findViewById(R.id.tT15);
            holderMain.tT16 = convertView.findViewById(R.id.tT16);
            holderMain.tT17 = convertView.findViewById(R.id.tT17);
            holderMain.tT18 = convertView.findViewById(R.id.tT18);
            holderMain.tT19 = convertView.findViewById(R.id.tT19);
            holderMain.tT20 = convertView.findViewById(R.id.tT20);
            holderMain.tT21 = convertView.findViewById(R.id.tT21);
            holderMain.tT22 = convertView.findViewById(R.id.tT22);
            holderMain.tT23 = convertView.findViewById(R.id.tT23);
            holderMain.tT24 = convertView.findViewById(R.id.tT24);
            holderMain.tT25 = convertView.findViewById(R.id.tT25);
            holderMain.tT26 = convertView.findViewById(R.id.tT26);
            holderMain.tT27 = convertView.findViewById(R.id.tT27);
            holderMain.tT28 = convertView.findViewById(R.id.tT28);
            holderMain.tT29 = convertView.findViewById(R.id.tT29);
            holderMain.tT30 = convertView.findViewById(R.id.tT30);
            holderMain.tT31 = convertView.findViewById(R.id.tT31);
            holderMain.tT32 = convertView.findViewById(R.id.tT32);
            holderMain.tT33 = convertView.findViewById(R.id.tT33);
            holderMain.tT34 = convertView.findViewById(R.id.tT34);
            holderMain.tT35 = convertView.findViewById(R.id.tT35);
            holderMain.tT36 = convertView.findViewById(R.id.tT36);
            holderMain.tT37 = convertView.findViewById(R.id.tT37);
            holderMain.tT38 = convertView.findViewById(R.id.tT38);
            holderMain.tT39 = convertView.findViewById(R.id.tT39);
            holderMain.tT40 = convertView.findViewById(R.id.tT40);
            holderMain.tT41 = convertView.findViewById(R.id.tT41);
            holderMain.tT42 = convertView.findViewById(R.id.tT42);
            holderMain.tT43 = convertView.findViewById(R.id.tT43);
            holderMain.tT44 = convertView.findViewById(R.id.tT44);
            holderMain.tT45 = convertView.findViewById(R.id.tT45);
            holderMain.tT46 = convertView.findViewById(R.id.tT46);
            holderMain.tT47 = convertView.findViewById(R.id.tT47);
            holderMain.tT48 = convertView.findViewById(R.id.tT48);
            holderMain.tT49 = convertView.findViewById(R.id.tT49);
            holderMain.tT50 = convertView.findViewById(R.id.tT50);
            holderMain.tT51 = convertView.findViewById(R.id.tT51);

            holderMain.tT52 = convertView.findViewById(R.id.tT52);
            holderMain.tT53 = convertView.findViewById(R.id.tT53);
            holderMain.tT54 = convertView.findViewById(R.id.tT54);
            holderMain.tT55 = convertView.findViewById(R.id.tT55);
            holderMain.tT56 = convertView.findViewById(R.id.tT56);
            holderMain.tT57 = convertView.findViewById(R.id.tT57);
            holderMain.tT58 = convertView.findViewById(R.id.tT58);
            holderMain.tT59 = convertView.findViewById(R.id.tT59);
            holderMain.tT60 = convertView.findViewById(R.id.tT60);
            holderMain.tT61 = convertView.findViewById(R.id.tT61);
            holderMain.tT62 = convertView.findViewById(R.id.tT62);
            holderMain.tT63 = convertView.findViewById(R.id.tT63);
            holderMain.tT64 = convertView.findViewById(R.id.tT64);
            holderMain.tT65 = convertView.findViewById(R.id.tT65);
            holderMain.tT66 = convertView.findViewById(R.id.tT66);
            holderMain.tT67 = convertView.findViewById(R.id.tT67);
            holderMain.tT68 = convertView.findViewById(R.id.tT68);
            holderMain.tT69 = convertView.findViewById(R.id.tT69);
            holderMain.tT70 = convertView.findViewById(R.id.tT70);
            holderMain.tT71 = convertView.findViewById(R.id.tT71);
            holderMain.tT72 = convertView.findViewById(R.id.tT72);
            holderMain.tT73 = convertView.findViewById(R.id.tT73);
            holderMain.tT74 = convertView.findViewById(R.id.tT74);
            holderMain.tT75 = convertView.findViewById(R.id.tT75);
            holderMain.tT76 = convertView.findViewById(R.id.tT76);
            holderMain.tT77 = convertView.findViewById(R.id.tT77);
            holderMain.tT78 = convertView.findViewById(R.id.tT78);
            holderMain.tT79 = convertView.findViewById(R.id.tT79);
            holderMain.tT80 = convertView.findViewById(R.id.tT80);
            holderMain.tT81 = convertView.findViewById(R.id.tT81);
            holderMain.tT82 = convertView.findViewById(R.id.tT82);
            holderMain.tT83 = convertView.findViewById(R.id.tT83);
            holderMain.tT84 = convertView.findViewById(R.id.tT84);
            holderMain.tT85 = convertView.findViewById(R.id.tT85);
            holderMain.tT86 = convertView.findViewById(R.id.tT86);
            holderMain.tT87 = convertView.findViewById(R.id.tT87);
            holderMain.tT88 = convertView.findViewById(R.id.tT88);
            holderMain.tT89 = convertView.findViewById(R.id.tT89);
            holderMain.tT90 = convertView.findViewById(R.id.tT90);
            holderMain.tT91 = convertView.findViewById(R.id.tT91);

            holderMain.tT92 = convertView.findViewById(R.id.tT92);
            holderMain.tT93 = convertView.findViewById(R.id.tT93);
            holderMain.tT94 = convertView.findViewById(R.id.tT94);
            holderMain.tT95 = convertView.findViewById(R.id.tT95);
            holderMain.tT96 = convertView.findViewById(R.id.tT96);
            holderMain.tT97 = convertView.findViewById(R.id.tT97);
            holderMain.tT98 = convertView.findViewById(R.id.tT98);
            holderMain.tT99 = convertView.findViewById(R.id.tT99);
            // After tT99 the sequence continues with the tTA0 to tTA9 group and then tTB0 to tTB9,
            // giving 120 numbered views in all besides total, date and name.
            holderMain.tTA0 = convertView.findViewById(R.id.tTA0);
            holderMain.tTA1 = convertView.findViewById(R.id.tTA1);
            holderMain.tTA2 = convertView.findViewById(R.id.tTA2);
            holderMain.tTA3 = convertView.findViewById(R.id.tTA3);
            holderMain.tTA4 = convertView.findViewById(R.id.tTA4);
            holderMain.tTA5 = convertView.findViewById(R.id.tTA5);
            holderMain.tTA6 = convertView.findViewById(R.id.tTA6);
            holderMain.tTA7 = convertView.findViewById(R.id.tTA7);
            holderMain.tTA8 = convertView.findViewById(R.id.tTA8);
            holderMain.tTA9 = convertView.findViewById(R.id.tTA9);
            holderMain.tTB0 = convertView.findViewById(R.id.tTB0);
            holderMain.tTB1 = convertView.findViewById(R.id.tTB1);
            holderMain.tTB2 = convertView.findViewById(R.id.tTB2);
            holderMain.tTB3 = convertView.findViewById(R.id.tTB3);
            holderMain.tTB4 = convertView.findViewById(R.id.tTB4);
            holderMain.tTB5 = convertView.findViewById(R.id.tTB5);
            holderMain.tTB6 = convertView.findViewById(R.id.tTB6);
            holderMain.tTB7 = convertView.findViewById(R.id.tTB7);
            holderMain.tTB8 = convertView.findViewById(R.id.tTB8);
            holderMain.tTB9 = convertView.findViewById(R.id.tTB9);

            // Storing the holder as the tag is what lets the else branch below recover these
            // references without searching the view tree again.
            convertView.setTag(holderMain);

        } else {
            // Relies on every recycled view having come from the branch above; a view carrying any
            // other kind of tag would throw ClassCastException here.
            holderMain = (ViewHolder) convertView.getTag();
        }

        // Read again on each call because the holder belongs to the row view, not to a position:
        // the same holder may show position 3 now and position 40 after scrolling.
        final PlayReportModel model = playReportArrayList.get(position);

        // Each value is passed through Physics.addPadding with 2 as its first argument before
        // display; the string shown is whatever that call returns.
        holderMain.tTotal.setText(Physics.addPadding(2, model.getTotal()));
        // The 100 numbered fields follow in order, each view taking the getter with the same
        // suffix, so tT00 gets getT00 and tT99 gets getT99.
        holderMain.tT00.setText(Physics.addPadding(2, model.getT00()));
        holderMain.tT01.setText(Physics.addPadding(2, model.getT01()));
        holderMain.tT02.setText(Physics.addPadding(2, model.getT02()));
        holderMain.tT03.setText(Physics.addPadding(2, model.getT03()));
        holderMain.tT04.setText(Physics.addPadding(2, model.getT04()));
        holderMain.tT05.setText(Physics.addPadding(2, model.getT05()));
        holderMain.tT06.setText(Physics.addPadding(2, model.getT06()));
        holderMain.tT07.setText(Physics.addPadding(2, model.getT07()));
        holderMain.tT08.setText(Physics.addPadding(2, model.getT08()));
        holderMain.tT09.setText(Physics.addPadding(2, model.getT09()));
        holderMain.tT10.setText(Physics.addPadding(2, model.getT10()));
        holderMain.tT11.setText(Physics.addPadding(2, model.getT11()));
        holderMain.tT12.setText(Physics.addPadding(2, model.getT12()));
        holderMain.tT13.setText(Physics.addPadding(2, model.getT13()));
        holderMain.tT14.setText(Physics.addPadding(2, model.getT14()));
        holderMain.tT15.setText(Physics.addPadding(2, model.getT15()));
        holderMain.tT16.setText(Physics.addPadding(2, model.getT16()));
        holderMain.tT17.setText(Physics.addPadding(2, model.getT17()));
        holderMain.tT18.setText(Physics.addPadding(2, model.getT18()));
        holderMain.tT19.setText(Physics.addPadding(2, model.getT19()));
        holderMain.tT20.setText(Physics.addPadding(2, model.getT20()));
        holderMain.tT21.setText(Physics.addPadding(2, model.getT21()));
        holderMain.tT22.setText(Physics.addPadding(2, model.getT22()));
        holderMain.tT23.setText(Physics.addPadding(2, model.getT23()));
        holderMain.tT24.setText(Physics.addPadding(2, model.getT24()));
        holderMain.tT25.setText(Physics.addPadding(2, model.getT25()));
        holderMain.tT26.setText(Physics.addPadding(2, model.getT26()));
        holderMain.tT27.setText(Physics.addPadding(2, model.getT27()));
        holderMain.tT28.setText(Physics.addPadding(2, model.getT28()));
        holderMain.tT29.setText(Physics.addPadding(2, model.getT29()));
        holderMain.tT30.setText(Physics.addPadding(2, model.getT30()));
        holderMain.tT31.setText(Physics.addPadding(2, model.getT31()));
        holderMain.tT32.setText(Physics.addPadding(2, model.getT32()));
        holderMain.tT33.setText(Physics.addPadding(2, model.getT33()));
        holderMain.tT34.setText(Physics.addPadding(2, model.getT34()));
        holderMain.tT35.setText(Physics.addPadding(2, model.getT35()));
        holderMain.tT36.setText(Physics.addPadding(2, model.getT36()));
        holderMain.tT37.setText(Physics.addPadding(2, model.getT37()));
        holderMain.tT38.setText(Physics.addPadding(2, model.getT38()));
        holderMain.tT39.setText(Physics.addPadding(2, model.getT39()));
        holderMain.tT40.setText(Physics.addPadding(2, model.getT40()));
        holderMain.tT41.setText(Physics.addPadding(2, model.getT41()));
        holderMain.tT42.setText(Physics.addPadding(2, model.getT42()));
        holderMain.tT43.setText(Physics.addPadding(2, model.getT43()));
        holderMain.tT44.setText(Physics.addPadding(2, model.getT44()));
        holderMain.tT45.setText(Physics.addPadding(2, model.getT45()));
        holderMain.tT46.setText(Physics.addPadding(2, model.getT46()));
        holderMain.tT47.setText(Physics.addPadding(2, model.getT47()));
        holderMain.tT48.setText(Physics.addPadding(2, model.getT48()));
        holderMain.tT49.setText(Physics.addPadding(2, model.getT49()));
        holderMain.tT50.setText(Physics.addPadding(2, model.getT50()));
        holderMain.tT51.setText(Physics.addPadding(2, model.getT51()));
        holderMain.tT52.setText(Physics.addPadding(2, model.getT52()));
        holderMain.tT53.setText(Physics.addPadding(2, model.getT53()));
        holderMain.tT54.setText(Physics.addPadding(2, model.getT54()));
        holderMain.tT55.setText(Physics.addPadding(2, model.getT55()));
        holderMain.tT56.setText(Physics.addPadding(2, model.getT56()));
        holderMain.tT57.setText(Physics.addPadding(2, model.getT57()));
        holderMain.tT58.setText(Physics.addPadding(2, model.getT58()));
        holderMain.tT59.setText(Physics.addPadding(2, model.getT59()));
        holderMain.tT60.setText(Physics.addPadding(2, model.getT60()));
        holderMain.tT61.setText(Physics.addPadding(2, model.getT61()));
        holderMain.tT62.setText(Physics.addPadding(2, model.getT62()));
        holderMain.tT63.setText(Physics.addPadding(2, model.getT63()));
        holderMain.tT64.setText(Physics.addPadding(2, model.getT64()));
        holderMain.tT65.setText(Physics.addPadding(2, model.getT65()));
        holderMain.tT66.setText(Physics.addPadding(2, model.getT66()));
        holderMain.tT67.setText(Physics.addPadding(2, model.getT67()));
        holderMain.tT68.setText(Physics.addPadding(2, model.getT68()));
        holderMain.tT69.setText(Physics.addPadding(2, model.getT69()));
        holderMain.tT70.setText(Physics.addPadding(2, model.getT70()));
        holderMain.tT71.setText(Physics.addPadding(2, model.getT71()));
        holderMain.tT72.setText(Physics.addPadding(2, model.getT72()));
        holderMain.tT73.setText(Physics.addPadding(2, model.getT73()));
        holderMain.tT74.setText(Physics.addPadding(2, model.getT74()));
        holderMain.tT75.setText(Physics.addPadding(2, model.getT75()));
        holderMain.tT76.setText(Physics.addPadding(2, model.getT76()));
        holderMain.tT77.setText(Physics.addPadding(2, model.getT77()));
        holderMain.tT78.setText(Physics.addPadding(2, model.getT78()));
        holderMain.tT79.setText(Physics.addPadding(2, model.getT79()));
        holderMain.tT80.setText(Physics.addPadding(2, model.getT80()));
        holderMain.tT81.setText(Physics.addPadding(2, model.getT81()));
        holderMain.tT82.setText(Physics.addPadding(2, model.getT82()));
        holderMain.tT83.setText(Physics.addPadding(2, model.getT83()));
        holderMain.tT84.setText(Physics.addPadding(2, model.getT84()));
        holderMain.tT85.setText(Physics.addPadding(2, model.getT85()));
        holderMain.tT86.setText(Physics.addPadding(2, model.getT86()));
        holderMain.tT87.setText(Physics.addPadding(2, model.getT87()));
        holderMain.tT88.setText(Physics.addPadding(2, model.getT88()));
        holderMain.tT89.setText(Physics.addPadding(2, model.getT89()));
        holderMain.tT90.setText(Physics.addPadding(2, model.getT90()));
        holderMain.tT91.setText(Physics.addPadding(2, model.getT91()));
        holderMain.tT92.setText(Physics.addPadding(2, model.getT92()));
        holderMain.tT93.setText(Physics.addPadding(2, model.getT93()));
        holderMain.tT94.setText(Physics.addPadding(2, model.getT94()));
        holderMain.tT95.setText(Physics.addPadding(2, model.getT95()));
        holderMain.tT96.setText(Physics.addPadding(2, model.getT96()));
        holderMain.tT97.setText(Physics.addPadding(2, model.getT97()));
        holderMain.tT98.setText(Physics.addPadding(2, model.getT98()));
        holderMain.tT99.setText(Physics.addPadding(2, model.getT99()));
        // The tA and tB groups use getters spelled gettA0 and gettB0, and the views tTA0 to tTB9
        // pair with them by suffix in the same way.
        holderMain.tTA0.setText(Physics.addPadding(2, model.gettA0()));
        holderMain.tTA1.setText(Physics.addPadding(2, model.gettA1()));
        holderMain.tTA2.setText(Physics.addPadding(2, model.gettA2()));
        holderMain.tTA3.setText(Physics.addPadding(2, model.gettA3()));
        holderMain.tTA4.setText(Physics.addPadding(2, model.gettA4()));
        holderMain.tTA5.setText(Physics.addPadding(2, model.gettA5()));
        holderMain.tTA6.setText(Physics.addPadding(2, model.gettA6()));
        holderMain.tTA7.setText(Physics.addPadding(2, model.gettA7()));
        holderMain.tTA8.setText(Physics.addPadding(2, model.gettA8()));
        holderMain.tTA9.setText(Physics.addPadding(2, model.gettA9()));
        holderMain.tTB0.setText(Physics.addPadding(2, model.gettB0()));
        holderMain.tTB1.setText(Physics.addPadding(2, model.gettB1()));
        holderMain.tTB2.setText(Physics.addPadding(2, model.gettB2()));
        holderMain.tTB3.setText(Physics.addPadding(2, model.gettB3()));
        holderMain.tTB4.setText(Physics.addPadding(2, model.gettB4()));
        holderMain.tTB5.setText(Physics.addPadding(2, model.gettB5()));
        holderMain.tTB6.setText(Physics.addPadding(2, model.gettB6()));
        holderMain.tTB7.setText(Physics.addPadding(2, model.gettB7()));
        holderMain.tTB8.setText(Physics.addPadding(2, model.gettB8()));
        holderMain.tTB9.setText(Physics.addPadding(2, model.gettB9()));
        // The name is shown exactly as the model returns it, with no padding call.
        holderMain.tName.setText(model.getName());

        // Strip the wrapping characters around the millisecond timestamp in the date string
        String s = model.getDate().substring(1, model.getDate().length() - 1);

        // Five more leading characters go here, and the next line drops one trailing character.
        // Overall, the digits must start at the seventh character of the model's string and end
        // before its last two characters. For a 20-character date string, 20 - 2 - 5 - 1 leaves 12
        // characters to parse.
        s = s.substring(5);
        // A date string shorter than 8 characters makes one of these substring calls throw
        // StringIndexOutOfBoundsException. Exactly 8 characters leaves an empty string, which
        // Long.parseLong rejects with NumberFormatException. A null date throws
        // NullPointerException at the first getDate call.
        s = s.substring(0, s.length() - 1);

        // The pattern gives a two-digit day and month and a four-digit year, so 86400000 shows as
        // 02/01/1970 when the device zone is UTC. No time zone is set on the formatter, so it
        // formats in the device's default zone, and a timestamp near midnight UTC can show a
        // different day elsewhere. In the split below, the lookbehind needs a digit before the
        // sign, so a leading minus is kept and a count before 1970 still parses as negative.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        // A time zone offset after the digits, as in "86400000+0530", is dropped, since the
        // milliseconds are already UTC. Long.parseLong accepts only an optional sign followed by
        // decimal digits. Any other leftover character throws NumberFormatException. The value is
        // read as milliseconds since the epoch, so 86400000 is one day after 01/01/1970 UTC.
        String date = formatter.format(new Date(Long.parseLong(s.split("(?<=\\d)[+-]")[0])));

        // Set last, after all the numeric fields; if the parsing above throws, the exception
        // leaves getView before this line and no view is returned for the position.
        holderMain.tDate.setText(date);

        // Returns the same view that was recycled or just inflated, now carrying this position's
        // data; its tag still holds the holder for the next reuse.
        return convertView;

    }

    /**
     * Plain holder of view references with no behaviour. Being static, it keeps no link to an
     * adapter instance, and one holder lives as long as its row view.
     */
    public static class ViewHolder {
        /**
         * Declares 123 views: the total, 100 numbered fields, the tA and tB groups of ten, then
         * date and name. The names must stay in step with both the findViewById block and the
         * setText block in getView, since only the matching suffixes tie the three together.
         */
        public CustomTextView
                tTotal,
                tT00, tT01, tT02, tT03, tT04, tT05, tT06, tT07, tT08, tT09, tT10,
                tT11, tT12, tT13, tT14, tT15, tT16, tT17, tT18, tT19, tT20, tT21,
                tT22, tT23, tT24, tT25, tT26, tT27, tT28, tT29, tT30, tT31, tT32,
                tT33, tT34, tT35, tT36, tT37, tT38, tT39, tT40, tT41, tT42, tT43,
                tT44, tT45, tT46, tT47, tT48, tT49, tT50, tT51, tT52, tT53, tT54,
                tT55, tT56, tT57, tT58, tT59, tT60, tT61, tT62, tT63, tT64, tT65,
                tT66, tT67, tT68, tT69, tT70, tT71, tT72, tT73, tT74, tT75, tT76,
                tT77, tT78, tT79, tT80, tT81, tT82, tT83, tT84, tT85, tT86, tT87,
                tT88, tT89, tT90, tT91, tT92, tT93, tT94, tT95, tT96, tT97, tT98,
                tT99,
                tTA0, tTA1, tTA2, tTA3, tTA4, tTA5, tTA6, tTA7, tTA8, tTA9,
                tTB0, tTB1, tTB2, tTB3, tTB4, tTB5, tTB6, tTB7, tTB8, tTB9,
                tDate, tName;
    }

}
