/*
 * Shows the whitelisted domains from DatabaseManager in a ListView, with an empty view when there
 * are none. The fragment owns the list that the ArrayAdapter is bound to. refreshList refills that
 * same list in place, so the adapter never has to be rebuilt. The options menu starts the import
 * or export task. Import reads the file that export writes, so exporting and then importing
 * restores the same set.
 */
package com.cyronex.lite.browser.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.database.DatabaseManager;
import com.cyronex.lite.browser.task.ExportWhitelistTask;
import com.cyronex.lite.browser.task.ImportWhitelistTask;
import com.cyronex.lite.browser.util.DataCleaner;

import java.util.ArrayList;
import java.util.List;

/**
 * The whitelisted domains, with import and export in its menu.
 */
public class WhitelistFragment extends Fragment {
    /**
     * Item ids of the options menu; the whitelist screen's menu is clicked by these numbers, 1 to
     * import and 2 to export.
     */
    private static final int MENU_IMPORT = 1;
    private static final int MENU_EXPORT = 2;

    /**
     * The adapter is built over this exact object. It is replaced by clear and addAll, never by
     * assignment, so the adapter keeps seeing the current data.
     */
    private List<String> domains = new ArrayList<String>();
    private ArrayAdapter<String> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never called and import and export have no
        // menu entries.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.whitelist, container, false);
        ListView list = view.findViewById(R.id.whitelist);
        // The ListView hides itself and shows this view while the adapter is empty.
        list.setEmptyView(view.findViewById(R.id.whitelist_empty));
        adapter = new ArrayAdapter<String>(getActivity(), R.layout.whitelist_item, R.id.whilelist_item_domain, domains);
        list.setAdapter(adapter);
        // The adapter has just been created over the list, so no notify is needed on the first
        // fill.
        refreshList(false);
        return view;
    }

    /**
     * Reloads the domains; notify tells a list already on screen to show them.
     */
    public void refreshList(boolean notify) {
        domains.clear();
        // The list is cleared first, so domains that were removed from the table disappear, and
        // each domain appears only once.
        domains.addAll(DatabaseManager.get(getActivity()).listDomains());
        if (notify) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.add(Menu.NONE, MENU_IMPORT, Menu.NONE, R.string.setting_title_import_whilelist);
        menu.add(Menu.NONE, MENU_EXPORT, Menu.NONE, R.string.setting_title_export_whilelist);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_IMPORT:
                // The task receives this fragment along with the file path. It reads the same file
                // that getWhitelistFile gives exportWhitelist to write.
                new ImportWhitelistTask(this, DataCleaner.getWhitelistFile(getActivity())).execute();
                return true;
            case MENU_EXPORT:
                new ExportWhitelistTask(getActivity()).execute();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
