/*
 * RecyclerView holders for the product list. The base constructor runs the ButterKnife binding for
 * whichever subclass is built. The loading holder has nothing to bind, while the product holder
 * fills the name, price and image from a UserInfo and reports taps through an ItemClickCallback.
 */
package com.lorlelin.nopegame.sdk.presentation.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.model.UserInfo;
import com.squareup.picasso.Picasso;

public class KNIProductListViewHolder extends RecyclerView.ViewHolder {

    public KNIProductListViewHolder(View itemView) {
        super(itemView);
        // Binding runs in the base constructor, so a Product's view fields are set before its own
        // constructor continues.
        ButterKnife.bind(this, itemView);
    }

    public static class LoadingViewHolder extends KNIProductListViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class Product extends KNIProductListViewHolder {

        /**
         * Package-private so ProductClickListener can read it when a row is tapped.
         */
        ItemClickCallback listener;

        @BindView(R.id.tv_product_name)
        TextView tvProductName;

        @BindView(R.id.img_product)
        ImageView imgProduct;

        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;

        public Product(View itemView, ItemClickCallback listener) {
            super(itemView);
            this.listener = listener;
            // Set once per holder; the listener reads the holder's current position at click time,
            // so it stays correct after the holder is reused for another row.
            itemView.setOnClickListener(ProductClickListener.create(this));
        }

        public void bind(UserInfo userInfo) {
            tvProductName.setText(userInfo.firstName);
            // The gender field of UserInfo is what is shown in the price TextView.
            tvProductPrice.setText(userInfo.gender);

            // The phone field is used as the image source. The coin drawable is shown while
            // loading and if loading fails.
            Picasso.with(itemView.getContext())
                    .load(userInfo.phone)
                    .placeholder(itemView.getContext().getResources().getDrawable(R.drawable.ic_coin))
                    .error(itemView.getContext().getResources().getDrawable(R.drawable.ic_coin))
                    .into(imgProduct);
        }
    }
}
