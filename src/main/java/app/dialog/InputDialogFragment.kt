/*
 * Shows a dialog with one or two text fields, filled from an InputObject, and reports the entered
 * text to an InputDialogListener. onCreateView sets the hints, texts and button labels, and hides
 * the second field or the cancel button when their text is empty; onClick then handles the
 * buttons. Save checks the first field, as an email or as a letters-only name depending on
 * validateEmail, and then the second field. It shows the first failing message on that field, and
 * only when every check passes does it dismiss and call onSave.
 */
package app.dialog

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.startup.ViewIds
import com.SelriRo.SelriRo.R
import com.google.android.material.textfield.TextInputLayout

class InputDialogFragment(
    private val inputObject: InputObject,
    private val validateEmail: Boolean,
    private val listener: InputDialogListener
) :
    DialogFragment(),
    View.OnClickListener {

    /** The framework's constructor for a restored dialog, which has lost its input and listener and closes in onCreate. */
    constructor() : this(InputObject(null, null, null, null, null, null, null, null), false, object : InputDialogListener {
        override fun onSave(firstName: String, lastName: String) {}
        override fun onDismiss() {}
    })

    private lateinit var firstNameInput: EditText
    private lateinit var lastNameInput: EditText
    /**
     * Accepts only ASCII letters, plus the empty string, since * allows zero of them; spaces,
     * hyphens and accented letters fail.
     */
    private val nameValidator = Regex("^[a-zA-Z]*$")

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnCancel -> {
                dismiss()
                listener.onDismiss()
            }

            R.id.btnSave -> {
                // Each failing branch below overwrites these; the error line is reached only after
                // one did, and a passing input returns before it.
                var errorInput: EditText = firstNameInput
                var errorMessage = ""

                if (TextUtils.isEmpty(firstNameInput.text.toString())) {
                    errorInput = firstNameInput
                    errorMessage = inputObject.error1
                } else if (validateEmail && !Patterns.EMAIL_ADDRESS.matcher(firstNameInput.text.toString().trim()).matches()){
                    errorInput = firstNameInput
                    errorMessage = "Please enter valid email address"
                } else if (!validateEmail && (!nameValidator.matches(firstNameInput.text.toString().trim()))) {
                    errorInput = firstNameInput
                    errorMessage = "First name doesn't allow special character and number"
                }
                else {
                    val tilLastName = requireView().findViewById<TextInputLayout>(ViewIds.tilLastName)!!
                    // A blank last name counts as missing only while that layout is visible; when
                    // hidden, it falls through to the pattern check, which an empty string passes.
                    if (tilLastName.visibility == View.VISIBLE && TextUtils.isEmpty(lastNameInput.text.toString())) {
                        errorInput = lastNameInput
                        errorMessage = inputObject.error2
                    } else if (!nameValidator.matches(lastNameInput.text.toString().trim())) {
                        errorInput = lastNameInput
                        errorMessage = "Last name doesn't allow special character and number"
                    }
                    else {
                        dismiss()
                        // Errors left by earlier failed attempts are cleared before the listener
                        // is told.
                        requireView().findViewById<TextInputLayout>(ViewIds.tilFirstName)!!.error = null
                        tilLastName.error = null
                        listener.onSave(firstNameInput.text.toString(), lastNameInput.text.toString())
                        return
                    }
                }

                errorInput.error = errorMessage
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.dialog_input_fragment, container)

        val btnSave = view.findViewById<Button>(R.id.btnSave)
        val btnCancel = view.findViewById<Button>(R.id.btnCancel)

        val tilFirstName = view.findViewById<TextInputLayout>(R.id.tilFirstName)
        firstNameInput = view.findViewById<EditText>(R.id.tieFirstName)
        lastNameInput = view.findViewById<EditText>(R.id.tieLastName)

        btnSave.text = inputObject.saveText
        tilFirstName.hint = inputObject.hint1
        firstNameInput.setText(inputObject.text1)

        val tilLastName = view.findViewById<TextInputLayout>(R.id.tilLastName)
        // TextUtils.isEmpty is true for null as well as "", so an InputObject without hint2 gives
        // a single-field dialog.
        if (TextUtils.isEmpty(inputObject.hint2)) {
            tilLastName.visibility = View.GONE
            lastNameInput.visibility = View.GONE
        } else {
            tilLastName.hint = inputObject.hint2
            lastNameInput.setText(inputObject.text2)
            tilLastName.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(inputObject.cancelText)) {
            btnCancel.visibility = View.GONE
        } else {
            btnCancel.text = inputObject.cancelText
            btnCancel.visibility = View.VISIBLE
        }

        btnSave.setOnClickListener(this)
        btnCancel.setOnClickListener(this)

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is built, hence onCreate.
        setStyle(STYLE_NO_TITLE, R.style.dialog_theme)
        // A re-created instance is closed at once, and neither listener method runs.
        if (savedInstanceState != null) dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
