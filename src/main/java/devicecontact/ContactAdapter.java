/*
 * The adapter reads the list it was given by reference, so the list must be non-null; changes to
 * it show once the adapter is notified. The one context inflates each row and starts the details
 * screen.
 */
package devicecontact;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchContactInfoActivity;
import cn.dradaria.care.bean.ContactInfo;

import java.util.List;

/**
 * One row per watch contact (name and phone); a tap opens the contact's details.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactHolder> {
    private final List contacts;
    private final Context context;

    public ContactAdapter(List contacts, Context context) {
        this.contacts = contacts;
        this.context = context;
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated unattached with the parent, so item_watch_contact's layout params
        // apply without the adapter adding the view itself.
        return new ContactHolder(LayoutInflater.from(context).inflate(R.layout.item_watch_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {
        // Each element must be a ContactInfo, or binding throws ClassCastException.
        ContactInfo contact = (ContactInfo) contacts.get(position);
        holder.name.setText(contact.getName());
        holder.phone.setText(contact.getPhone());
        // The listener captures the contact bound at this position. It is replaced on every
        // rebind, so a recycled row opens its current contact.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, WatchContactInfoActivity.class);
            // ContactInfo travels as an intent extra under "contact_info", the key the details
            // screen reads it by.
            intent.putExtra("contact_info", contact);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    static class ContactHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView phone;

        ContactHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every bind.
            name = itemView.findViewById(R.id.contact_name);
            phone = itemView.findViewById(R.id.contact_phone);
        }
    }
}
