/*
 * Form screen that takes a name and an email, shows a toast and stays open if either is empty, and
 * otherwise does four things before closing: it stores the name through ShaerPrefa, writes it to
 * the userName field of the signed-in user's Firestore document, passes "20" to setPoint and shows
 * a toast.
 */
package com.oblevex.amazoncash.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.oblevex.amazoncash.R;
import com.oblevex.amazoncash.utils.ShaerPrefa;

public class EmailTaskActivity extends Activity {
    EditText name, email;
    ShaerPrefa shaerPrefa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_task);
        shaerPrefa = new ShaerPrefa(this);
        name = findViewById(R.id.name);
        email = findViewById(R.id.email);
        findViewById(R.id.buttonValidate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Raw text with no trimming, so a value made only of spaces passes the empty
                // checks below.
                String nameS = name.getText().toString();
                String emailS = email.getText().toString();
                if (nameS.equals("")) {
                    Toast.makeText(view.getContext(), "Enter Name", Toast.LENGTH_SHORT).show();
                } else if (emailS.equals("")) {
                    Toast.makeText(view.getContext(), "Enter Email", Toast.LENGTH_SHORT).show();
                } else {
                    shaerPrefa.setuserName(nameS);
                    // update only changes an existing document, which LogInActivity.loadUser
                    // creates at sign-in; the returned task is not awaited, so finish() runs at
                    // once.
                    FirebaseFirestore.getInstance().collection("users")
                            .document(FirebaseAuth.getInstance().getCurrentUser().getUid())
                            .update("userName", nameS);
                    shaerPrefa.setPoint("20");
                    Toast.makeText(view.getContext(), "You got 20 credits", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }
}
