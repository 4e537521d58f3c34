/*
 * Adapter that turns each Printer in the list from SelectPrinterActivity into a row showing its
 * name, a model icon and text, Bluetooth and/or TCP/IP details, update status and a checkbox.
 * getView reuses row views through a ViewHolder kept in the view tag, then rebinds every field
 * from the Printer at that position. The checkbox both reflects and drives the Printer's checked
 * flag: it is set from isChecked on every bind, and a click toggles the flag. This way the
 * activity's select-all and its selection collection see the same state the user ticked.
 */
package com.honeywell.netira_md_hon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.honeywell.netira_md_hon.printer.Item;
import com.honeywell.netira_md_hon.printer.Printer;

import honeywell.advanceconfig.UpdateProgressInfo;

import java.util.List;

public class SelectPrinterAdapter extends ArrayAdapter<Item> {
    Context context;
    /**
     * The same list object given to the constructor, read by position in getView; the activity
     * passes its filtered list, so changes to its entries show after notifyDataSetChanged.
     */
    private List<Item> mListItems = null;

    public SelectPrinterAdapter(Context context, List<Item> items) {
        super(context, 0, items);
        this.context = context;
        mListItems = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The list holds Item, but every entry is cast to Printer, so only Printer objects may be
        // placed in it.
        Printer item = (Printer)mListItems.get(position);
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is offered; its child views are looked
        // up once and cached in a ViewHolder stored as the view's tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.select_printer_item, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.btNameTextView = (TextView) convertView.findViewById(R.id.bt_printer_name);
            viewHolder.btDescTextView = (TextView) convertView.findViewById(R.id.bt_printer_desc);
            viewHolder.tcpNameTextView = (TextView) convertView.findViewById(R.id.tcp_printer_name);
            viewHolder.tcpDescTextView = (TextView) convertView.findViewById(R.id.tcp_printer_desc);
            viewHolder.printerNameTextView = (TextView) convertView.findViewById(R.id.printer_name);
            viewHolder.printerDescTextView = (TextView) convertView.findViewById(R.id.printer_desc);
            viewHolder.printerCheckBox = (CheckBox) convertView.findViewById(R.id.printer_checkbox);
            viewHolder.statusTextView = (TextView) convertView.findViewById(R.id.update_status_textview);

            viewHolder.printer = item;
            convertView.setTag(viewHolder);
        }
        else
        {
            // A recycled row keeps the ViewHolder from its previous bind, so the holder's printer
            // is pointed at the current item before any field is set.
            viewHolder = (ViewHolder) convertView.getTag();
            viewHolder.printer = item;
            viewHolder.printer.setCheckBox(viewHolder.printerCheckBox);
        }

        String printerModelStr;

        // Unknown models get the literal text, and any other model shows its enum constant name,
        // for example RL4e.
        if(item.printerModel != Printer.PrinterModel.Unknown) {
            printerModelStr = item.printerModel.name();
        }
        else
        {
            printerModelStr = "Unknown";
        }

        // The icon and the model name share printerDescTextView.
        setPrinterIcon(viewHolder.printerDescTextView, item.printerModel);

        viewHolder.printerNameTextView.setText(item.name);
        viewHolder.printerDescTextView.setText(printerModelStr);

        UpdateProgressInfo updateProgressInfo = viewHolder.printer.getUpdateProgressInfo();

        // The status line is visible once the update has left the not-started state and hidden
        // before that; the message is written in both cases so the text stays current.
        if(updateProgressInfo != null) {
            if (updateProgressInfo.getProgressState() != UpdateProgressInfo.ProgressState.PROGRESS_STATE_NOT_STARTED) {
                viewHolder.statusTextView.setVisibility(View.VISIBLE);
                viewHolder.statusTextView.setText(updateProgressInfo.getStatusMessage());
            } else {
                viewHolder.statusTextView.setVisibility(View.GONE);
                viewHolder.statusTextView.setText(updateProgressInfo.getStatusMessage());
            }
        } else {
            viewHolder.statusTextView.setVisibility(View.GONE);
        }

        // Bluetooth rows show only the MAC address pair, TCP/IP rows only the port pair, and Dual
        // rows both, with the name repeated in each visible pair; a port of 6101 is shown as
        // "Port: 6101".
        if(item.printerType == Printer.PrinterType.Bluetooth)
        {
            viewHolder.btNameTextView.setVisibility(View.VISIBLE);
            viewHolder.btDescTextView.setVisibility(View.VISIBLE);
            viewHolder.tcpNameTextView.setVisibility(View.GONE);
            viewHolder.tcpDescTextView.setVisibility(View.GONE);
            viewHolder.btNameTextView.setText(item.name);
            String tempMacAdd = item.bdMacAddress + " ";
            viewHolder.btDescTextView.setText(tempMacAdd);
        }
        else if(item.printerType == Printer.PrinterType.TCP_IP)
        {
            viewHolder.btNameTextView.setVisibility(View.GONE);
            viewHolder.btDescTextView.setVisibility(View.GONE);
            viewHolder.tcpNameTextView.setVisibility(View.VISIBLE);
            viewHolder.tcpDescTextView.setVisibility(View.VISIBLE);
            viewHolder.tcpNameTextView.setText(item.name);
            String tempPort = "Port: "+ item.port;
            viewHolder.tcpDescTextView.setText(tempPort);
        }
        else if(item.printerType == Printer.PrinterType.Dual)
        {
            viewHolder.btNameTextView.setVisibility(View.VISIBLE);
            viewHolder.btDescTextView.setVisibility(View.VISIBLE);
            viewHolder.tcpNameTextView.setVisibility(View.VISIBLE);
            viewHolder.tcpDescTextView.setVisibility(View.VISIBLE);
            viewHolder.btNameTextView.setText(item.name);
            String tempMacAdd = item.bdMacAddress + " ";
            viewHolder.btDescTextView.setText(tempMacAdd);
            viewHolder.tcpNameTextView.setText(item.name);
            String tempPort = "Port: "+ item.port;
            viewHolder.tcpDescTextView.setText(tempPort);
        }

        // The checkbox state is rewritten on every bind because a recycled checkbox still carries
        // the state of the row it last showed.
        boolean isChecked = item.isChecked();
        viewHolder.printerCheckBox.setChecked(isChecked);
        item.setCheckBox(viewHolder.printerCheckBox);
        
        // A click has already flipped the checkbox itself, and toggling the item's flag keeps the
        // Printer in step so getSelectedPrinterList sees it. The listener captures this bind's
        // item and is replaced on the next bind.
        viewHolder.printerCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setChecked(!item.isChecked());
            }
        });

        return convertView;
    }

    /**
     * Places the model's picture above the text: the second argument is the top slot, and 0 leaves
     * the other slots empty. Some models share one picture, such as MF2T with MF2Te and RP3 with
     * RP4. Unknown and any model not listed get the default picture.
     */
    public void setPrinterIcon(TextView textView, Printer.PrinterModel printerModel)
    {
        switch (printerModel) {
            case LP3:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lp3_123x100, 0, 0);
                break;
            case MF2T:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mf2te_123x100, 0, 0);
                break;
            case MF2Te:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mf2te_123x100, 0, 0);
                break;
            case MF4Te:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mf4te_123x100, 0, 0);
                break;
            case PrintPad:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.printpad_cn3_123x100, 0, 0);
                break;
            case OC2:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.oc2_123x100, 0, 0);
                break;
            case OC3:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.oc3_123x100, 0, 0);
                break;
            case RL3:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rl3e_123x100, 0, 0);
                break;
            case RL3e:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rl3e_123x100, 0, 0);
                break;
            case RL4:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rl4e_123x100, 0, 0);
                break;
            case RL4e:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rl4e_123x100, 0, 0);
                break;
            case LP3e:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lp3e_123x100, 0, 0);
                break;
            case RP2:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sav2_123x100, 0, 0);
                break;
            case RP3:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sav4_123x100, 0, 0);
                break;
            case RP4:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sav4_123x100, 0, 0);
                break;
            default:
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.do_printers_100, 0, 0);
                break;
        }
    }

    /**
     * Caches a row's child views so recycled rows skip findViewById; printer is the item most
     * recently bound to the row.
     */
    static class ViewHolder {
        Printer printer;
        public TextView btNameTextView;
        public TextView btDescTextView;
        public TextView tcpNameTextView;
        public TextView tcpDescTextView;
        public TextView printerNameTextView;
        public TextView printerDescTextView;
        public CheckBox printerCheckBox;
        public TextView statusTextView;
    }
}
