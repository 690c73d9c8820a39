/*
 * Activity that shows one service page at a time. Each selection stores its number in myData and
 * swaps a fresh WebviewFragment into the content area, where the number can be read back through
 * getMyData. Menu entries come from a string array.
 */
package com.travel.world_network;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import com.travel.world_network._fragment.WebviewFragment;
import com.travel.yukjalan.R;

public class MenuNavigation extends FragmentActivity {
    private String myData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layanan pertama ditampilkan saat aplikasi dibuka
        tampilkan("1");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String[] layanan = getResources().getStringArray(R.array.menu_layanan);
        for (int i = 0; i < layanan.length; i++) {
            // Ids start at 1, so array entry i gets id i+1. For example, the eighth entry has id
            // 8, and that is the number onOptionsItemSelected passes on.
            menu.add(Menu.NONE, i + 1, i, layanan[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Nomor menu dikirim ke WebviewFragment lewat myData
        tampilkan(String.valueOf(item.getItemId()));
        return true;
    }

    public String getMyData() {
        return myData;
    }

    private void tampilkan(String data) {
        // Set before the transaction so the new fragment finds the current number.
        myData = data;
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new WebviewFragment()).commit();
    }
}
