/*
 * Turns a names array and a contact list into an indexed contact list and shows it. setContacts
 * stores both and calls buildIndex, which sorts name-based keys with InitialComparator. It then
 * flattens them into items: an uppercase header for each A–Z initial, one shared "#" group for all
 * other initials, dividers between groups, and each contact after its header. Each row's view type
 * is the ItemType ordinal kept on it, which onCreateViewHolder maps back to one of three holders.
 * indexOfContact finds where a letter's group starts; a tap opens a chat and a long press goes to
 * OnContactLongClickListener.
 */
package com.lannevel.poros.pro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.entity.Contact;
import com.lannevel.poros.pro.utils.InitialComparator;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Sort names in the same order as contacts; entry i is the name used for contacts.get(i).
     */
    private String[] sectionNames;
    private List<Contact> contacts;
    private List<Contact> items;
    /**
     * Initials that have a group, in the order they first appear; "#" stands for every initial
     * outside A–Z.
     */
    private List<String> sectionLetters;
    private LayoutInflater inflater;
    private OnContactLongClickListener contactListener;
    /**
     * Position of the last long-pressed contact.
     */
    private int selectedPosition;

    /**
     * The ordinals double as RecyclerView view types: 0 for divider, 1 for letter header, 2 for
     * contact.
     */
    public enum ItemType {
        //一共定义了三种ViewType，分别是分割线Divider，字母Character，好友Contact
        ITEM_TYPE_DIVIDER,
        ITEM_TYPE_CHARACTER,
        ITEM_TYPE_CONTACT
    }

    public ContactAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private void buildIndex() {
        List<String> letters = new ArrayList<>();
        Map<String, Contact> contactMap = new HashMap<>();
        // The loop runs over sectionNames.length, so contacts needs at least that many entries;
        // extra contacts are ignored.
        for (int i = 0; i < sectionNames.length; i++) {
            Contact contact = contacts.get(i);
            //此处拼接user_id是为了首字母相同时map的键不冲突
            String key = sectionNames[i] + "_" + contact.getUser_id();
            contactMap.put(key, contacts.get(i));
            letters.add(key);
        }
        //排序
        Collections.sort(letters, new InitialComparator());
        // Both lists are built anew, so each setContacts call replaces the previous index.
        items = new ArrayList<>();
        sectionLetters = new ArrayList<>();
        /**
         * 根据 排序后的letter列表和map 创建一个包含字母、分割线、好友的列表
         */
        boolean isNotFirst = false;
        for (int i = 0; i < letters.size(); i++) {
            String key = letters.get(i);
            if (!TextUtils.isEmpty(key)) {
                // The key starts with the name, so its first character is the name's initial,
                // uppercased with English rules; an empty name gives "_" from the separator.
                String initial = ("" + key.charAt(0)).toUpperCase(Locale.ENGLISH);
                if (!sectionLetters.contains(initial)) {
                    //判断首字母是否在A-Z范围内
                    if (initial.hashCode() >= 65 && initial.hashCode() <= 90) {
                        // The hashCode of a one-character String equals that character's code, so
                        // 65 to 90 accepts exactly A to Z. For example, "b" becomes "B" (66) and
                        // passes, while "3" (51) goes to the "#" group.
                        sectionLetters.add(initial);
                        // isNotFirst keeps a divider off the first letter group. Only letter
                        // groups set it, so a "#" group placed earlier does not count.
                        if (isNotFirst)
                            items.add(new Contact(initial, ItemType.ITEM_TYPE_DIVIDER.ordinal()));
                        items.add(new Contact(initial, ItemType.ITEM_TYPE_CHARACTER.ordinal()));
                        isNotFirst = true;
                    } else {
                        if (!sectionLetters.contains("#")) {
                            // The "#" group is created once for all other initials and always gets
                            // a divider, even at the top. That divider carries the first such
                            // initial as its name, while the header carries "#".
                            sectionLetters.add("#");
                            items.add(new Contact(initial, ItemType.ITEM_TYPE_DIVIDER.ordinal()));
                            items.add(new Contact("#", ItemType.ITEM_TYPE_CHARACTER.ordinal()));
                        }
                    }
                }
            }
            // Every contact follows any headers its key triggered and is marked as a contact row.
            // For keys ordered Al_1, Bo_2, Bea_3, the items are header A, Al, divider B, header B,
            // Bo, Bea.
            Contact contact = contactMap.get(key);
            contact.setmType(ItemType.ITEM_TYPE_CONTACT.ordinal());
            items.add(contact);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the ordinal stored on the item, which buildIndex sets for every row.
        return items.get(position).getmType();
    }

    /**
     * 搜索功能
     */
    public int indexOfContact(String letter) {
        // Finds the first row whose name equals letter, or returns -1 when the letter has no
        // group. A letter group's divider carries the letter and comes before its header, so with
        // the rows above "B" gives 2 (the divider), while "A" gives 0.
        if (items != null && sectionLetters.contains(letter)) {
            for (int i = 0; i < items.size(); i++) {
                if (!TextUtils.isEmpty(items.get(i).getmName()))
                    if (items.get(i).getmName().equals(letter))
                        return i;
            }
        }
        return -1;
    }

    public void setOnContactClickListener(OnContactLongClickListener listener) {
        contactListener = listener;
    }

    /**
     * names and contacts must line up by index; the index is rebuilt right away.
     */
    public void setContacts(String[] names, List<Contact> contacts) {
        sectionNames = names;
        this.contacts = contacts;
        buildIndex();
    }


    public class LetterViewHolder extends RecyclerView.ViewHolder {

        TextView letterView;

        LetterViewHolder(View itemView) {
            super(itemView);
            letterView = (TextView) itemView.findViewById(R.id.tv_item_contacts_header);
        }
    }

    public class DividerViewHolder extends RecyclerView.ViewHolder {
        DividerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 好友ViewHolder
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {

        ImageView avatarView;
        ImageView relationTagView;
        TextView otherTagsView;
        TextView nameView;
        TextView guildView;

        ContactViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.user_avatar_iv);
            ImageView identityIcon = (ImageView) itemView.findViewById(R.id.iv_item_contacts_role_label);
            otherTagsView = (TextView) itemView.findViewById(R.id.tv_item_contacts_version_label);
            nameView = (TextView) itemView.findViewById(R.id.user_name_tv);
            relationTagView = (ImageView) itemView.findViewById(R.id.iv_item_contacts_platform_label);
            guildView = (TextView) itemView.findViewById(R.id.tv_item_contacts_spouse);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps the ordinal back to a letter header, a divider, or, for anything else, a contact
        // row.
        if (viewType == ItemType.ITEM_TYPE_CHARACTER.ordinal())
            return new LetterViewHolder(inflater.inflate(R.layout.item_contacts_headers, parent, false));
        else if (viewType == ItemType.ITEM_TYPE_DIVIDER.ordinal())
            return new DividerViewHolder(inflater.inflate(R.layout.item_contacts_divider, parent, false));
        else
            return new ContactViewHolder(inflater.inflate(R.layout.item_contact_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof LetterViewHolder)
            ((LetterViewHolder) holder).letterView.setText(items.get(position).getmName());
        else if (holder instanceof ContactViewHolder) {
            final ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
            contactViewHolder.nameView.setText(items.get(position).getNick_name());
            // Avatars load at 50dp square, cropped to a circle, with the placeholder shown while
            // loading and on failure.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.gift_placeholder)
                    .override(ScreenUtil.dip2px(50), ScreenUtil.dip2px(50))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.gift_placeholder);
            Glide.with(context)
                    .load(items.get(position).getAvatar_url())
                    .apply(options)
                    .into(contactViewHolder.avatarView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens a one-to-one chat with the contact's user id, using the default
                    // session customization.
                    P2PMessageActivity.startWithCustomization(context, items.get(position).getUser_id(),
                            new DefaultP2PSessionCustomization(), null, "other");
                }
            });
            // The relation tag string is loaded as an image, while guild name and other tags are
            // set as text. Each of the three is hidden when empty, so recycled rows don't keep old
            // values.
            if (!TextUtils.isEmpty(items.get(position).getRelation_tags())) {
                contactViewHolder.relationTagView.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(items.get(position).getRelation_tags())
                        .into(contactViewHolder.relationTagView);
            } else contactViewHolder.relationTagView.setVisibility(View.GONE);
            contactViewHolder.guildView.setText(items.get(position).getGuild_name());
            contactViewHolder.guildView.setVisibility(TextUtils.isEmpty(items.get(position).getGuild_name()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(items.get(position).getOther_tags())) {
                contactViewHolder.otherTagsView.setText(items.get(position).getOther_tags());
                contactViewHolder.otherTagsView.setVisibility(View.VISIBLE);
            } else
                contactViewHolder.otherTagsView.setVisibility(View.GONE);
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so the click that opens the chat
                    // doesn't also fire.
                    selectedPosition = position;
                    if (contactListener != null)
                        contactListener.onContactLongClick(items.get(selectedPosition).getUser_id(), contactViewHolder.nameView);
                    return true;
                }
            });
        }
    }

    public interface OnContactLongClickListener {
        void onContactLongClick(String userId, View view);
    }
}
