/*
 * Shows a bottom sheet list of roles and reports the id of the tapped role to its host. Both the
 * role list and the assignableOnly flag are static, so newInstance fills them for whichever
 * instance is shown next, and every instance reads the same list. newInstance sets the flag before
 * calling filterRoles, which reads it, and then appends one fixed entry at the end. onAttach reads
 * the flag back from the arguments and onDetach resets it to false, while a row tap either reports
 * the role id or shows a toast.
 */
package com.lannevel.poros.pro.h.color;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.huawei.hms.R;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.entity.ManageRoleInfo;

import java.util.ArrayList;
import java.util.List;

public class RoleSelectDialog extends BottomSheetDialogFragment {
  private OnRoleSelectedListener listener;
  private static List<ManageRoleInfo.Roles> roles;
  private static boolean assignableOnly;

  public static RoleSelectDialog newInstance(List<ManageRoleInfo.Roles> roles, boolean assignableOnly) {
    // This must be assigned before filterRoles runs, because the filter reads this static field
    // rather than the argument.
    RoleSelectDialog.assignableOnly = assignableOnly;
    RoleSelectDialog.roles = filterRoles(roles);
    // Adding works because filterRoles returns a new ArrayList; the caller's list is left
    // unchanged and the fixed entry is always last.
    RoleSelectDialog.roles.add(new ManageRoleInfo.Roles("恢复默认身份", 1));
    RoleSelectDialog dialog = new RoleSelectDialog();
    Bundle args = new Bundle();
    args.putBoolean("assignableOnly", assignableOnly);
    dialog.setArguments(args);
    return dialog;
  }

  // Roles with assignable == 1 are kept unless assignableOnly is set, in which case only the others are
  private static List<ManageRoleInfo.Roles> filterRoles(List<ManageRoleInfo.Roles> roles) {
    List<ManageRoleInfo.Roles> result = new ArrayList<>();
    // Example: assignable values 1, 0, 1 give the first and third roles when assignableOnly is
    // false, and only the second when it is true.
    for (ManageRoleInfo.Roles role : roles) {
      if (role.getAssignable() == 1) {
        if (!assignableOnly) {
          result.add(role);
        }
      } else {
        if (assignableOnly) {
          result.add(role);
        }
      }
    }
    return result;
  }

  @Override public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (getArguments() != null) {
      // Restores the flag from the arguments, since the static copy may have been reset to false
      // by onDetach.
      assignableOnly = getArguments().getBoolean("assignableOnly");
    }
    Fragment parentFragment = getParentFragment();
    if (parentFragment != null) {
      listener = (OnRoleSelectedListener) parentFragment;
    } else {
      listener = (OnRoleSelectedListener) context;
    }
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_roles_select, container, false);
  }

  @Override public void onDetach() {
    listener = null;
    assignableOnly = false;
    super.onDetach();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // The layout root is cast directly, so dialog_roles_select must have a RecyclerView as its
    // root view.
    RecyclerView recyclerView = (RecyclerView) view;
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(new RoleAdapter());
  }

  private class RoleAdapter extends RecyclerView.Adapter<RoleViewHolder> {

    @Override public void onBindViewHolder(@NonNull RoleViewHolder holder, int position) {
      holder.titleView.setText(roles.get(position).getRole_name());
      // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not the role
      // is the group default.
      holder.checkView.setVisibility(
          roles.get(position).getGroup_default_role() ? View.VISIBLE : View.INVISIBLE);
    }

    @NonNull @Override public RoleViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
        int viewType) {
      return new RoleViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override public int getItemCount() {
      // Returns 0 while no list has been set through newInstance.
      return roles == null ? 0 : roles.size();
    }
  }

  private class RoleViewHolder extends RecyclerView.ViewHolder {
    final TextView titleView;
    ImageView checkView;

    RoleViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      super(inflater.inflate(R.layout.item_role_select, parent, false));
      titleView = (TextView) itemView.findViewById(R.id.text);
      checkView = (ImageView) itemView.findViewById(com.bun.miitmdid.R.id.image);
      // The click is taken on the child view v, not on the whole row.
      itemView.findViewById(R.id.v).setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Roles with assignable == 1 are always reported; others only in assignableOnly mode,
          // otherwise a toast says the role cannot be assigned. dismiss() runs in every case while a
          // listener is attached.
          if (listener != null) {
            if (roles.get(getAdapterPosition()).getAssignable() == 1) {
              listener.onRoleSelected(roles.get(getAdapterPosition()).getRole_id());
            } else {
              if (RoleSelectDialog.assignableOnly) {
                listener.onRoleSelected(roles.get(getAdapterPosition()).getRole_id());
              } else {
                ToastCompat.show2(AppContextHolder.getContext(),"当前身份不可分配",Toast.LENGTH_SHORT);
              }
            }
            dismiss();
          }
        }
      });
    }
  }

  public interface OnRoleSelectedListener {
    public void onRoleSelected(String roleId);
  }
}
