/*
 * Supplies the rows of a country picker from two parallel lists, display names and codes, both
 * read at the row position. Each row shows the name. When a code exists for that position, the row
 * also shows the code text and a flag drawable found by the lower-cased code.
 */
package app.servers;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinedex.freevpn.securevpn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CountryAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    /**
     * countryNames sets the row count, so a non-empty countryCodes must have at least as many
     * entries, or get(position) throws.
     */
    public List<String> countryNames, countryCodes;
    public Context context;

    /**
     * Static and overwritten on every getView call, so it holds the select image of the last row
     * inflated by any instance of this adapter.
     */
    static public ImageView selectedImage;

    public CountryAdapter(Context context, List<String> countryNames,
                             List<String> countryCodes) {

        inflater = LayoutInflater.from(context);
        this.context = context;
        this.countryNames = countryNames;
        this.countryCodes = countryCodes;
    }

    @Override
    public int getCount() {
        return countryNames.size();
    }

    @Override
    public Object getItem(int position) {
        return countryNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        View v = inflater.inflate(R.layout.list_country_popup, parent, false);

        CircleImageView imgFlag = v.findViewById(R.id.countryFlag);
        TextView txtCountryName = v.findViewById(R.id.countryName);
        TextView txtCountryCode = v.findViewById(R.id.countryCode);

        selectedImage = v.findViewById(R.id.img_select);
        if (countryCodes != null && countryCodes.size()>0) {
            // A null code, or "ps" in any letter case, leaves the code text and flag at the layout
            // defaults.
            if (countryCodes.get(position) != null && !countryCodes.get(position).toLowerCase().equals("ps")) {
                txtCountryCode.setText(countryCodes.get(position));
                try{
                    // Flag drawables are named after the lower-case country code
                    int flag = context.getResources().getIdentifier(countryCodes.get(position).toLowerCase(), "drawable", context.getPackageName());
                    imgFlag.setImageDrawable(context.getResources().getDrawable(flag));
                }catch (Resources.NotFoundException e){
                    e.getLocalizedMessage();
                }
            }
        }
        // The name is set even when the code branch was skipped.
        txtCountryName.setText(countryNames.get(position));
        return v;
    }
}
