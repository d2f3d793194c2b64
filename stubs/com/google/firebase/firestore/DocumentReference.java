/* Part of the in-memory Firestore replacement (see FirebaseFirestore). */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String path, String id) {
        this.firestore = firestore;
        this.path = path;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * The returned task is already complete; real Firestore reads from cache or the server and
     * completes later.
     */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(id, firestore.documents(path).get(id)));
    }

    public Task<Void> set(Object data) {
        firestore.documents(path).put(id, DocumentSnapshot.fields(data));
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value) {
        Map<String, Object> document = firestore.documents(path).get(id);
        if (document == null) {
            return Tasks.forException(new IllegalStateException("NOT_FOUND: no document to update: " + path + "/" + id));
        }
        document.put(field, value);
        return Tasks.forResult(null);
    }
}
