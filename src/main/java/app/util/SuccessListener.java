package app.util;

import com.huawei.hmf.tasks.OnSuccessListener;

/** The app's name for the face analyzer's success listener (com.huawei.hmf.tasks.OnSuccessListener). */
public interface SuccessListener extends OnSuccessListener<Object> {
}
