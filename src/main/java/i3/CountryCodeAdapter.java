package i3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import country.Country;

import dk.releaze.seveneleven.R;

import java.util.List;

/**
 * The invite screen's country code spinner: the chosen country shows as "+code", the open list as
 * the country's name and code.
 */
public final class CountryCodeAdapter extends ArrayAdapter<Country> {
    public CountryCodeAdapter(Context context, List<Country> countries) {
        super(context, R.layout.spinner_item_country_code, android.R.id.text1, countries);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText("+" + getItem(position).getPhoneCode());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        Country country = getItem(position);
        view.setText(country.getName() + " +" + country.getPhoneCode());
        return view;
    }
}
