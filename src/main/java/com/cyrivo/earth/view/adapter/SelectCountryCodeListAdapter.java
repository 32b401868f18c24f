/*
 * Shows a country code list in which some entries are section headers. getItemViewType reads each
 * bean's isIndexText flag to choose the header or the normal layout, and onBindViewHolder uses the
 * same type to cast the binding. Normal rows show the country name followed by the code formatted
 * through a string resource, while header rows show only the name.
 */
package com.cyrivo.earth.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cyrivo.earth.R;
import com.cyrivo.earth.business.bean.CountryCodeBean;
import com.cyrivo.earth.databinding.RecyclerItemSelectCountryCodeIndexItemBinding;
import com.cyrivo.earth.databinding.RecyclerItemSelectCountryCodeNormalItemBinding;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;

import java.util.List;
import java.util.Objects;

public class SelectCountryCodeListAdapter extends SimpleRecyclerViewAdapter<ViewBinding> {

    private final int VIEW_TYPE_NORMAL = 0;
    private final int VIEW_TYPE_INDEX = 1;

    /**
     * Used only to resolve the string resource that formats the code.
     */
    private Context context;
    private List<CountryCodeBean> dataSet;

    public SelectCountryCodeListAdapter(Context context, List<CountryCodeBean> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Headers sit in the same list as countries, so positions count both kinds of row.
        return dataSet.get(position).isIndexText ? VIEW_TYPE_INDEX : VIEW_TYPE_NORMAL;
    }

    @Override
    public ViewBinding createItemViewBinding(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NORMAL) {
            return RecyclerItemSelectCountryCodeNormalItemBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
        return RecyclerItemSelectCountryCodeIndexItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<ViewBinding> holder, int position) {
        final int viewType = getItemViewType(position);
        final CountryCodeBean countryCodeBean = dataSet.get(position);

        if(Objects.nonNull(countryCodeBean)) {
            // A normal row's text is the name, a space, then the mobile_input_country_code string
            // with the code filled in.
            if (viewType == VIEW_TYPE_NORMAL) {
                ((RecyclerItemSelectCountryCodeNormalItemBinding) holder.viewBinding).tvListSelectCountryCodeNormalText.setText(countryCodeBean.name + " " + context.getString(R.string.mobile_input_country_code, countryCodeBean.code));
            } else if (viewType == VIEW_TYPE_INDEX){
                ((RecyclerItemSelectCountryCodeIndexItemBinding) holder.viewBinding).tvListSelectCountryCodeIndexText.setText(countryCodeBean.name);
            }
        }
    }
}
