/*
 * Runs one of several toolbar actions on a WebPlayFragment, chosen by the action code given at
 * construction. Inside `fragment.run`, every unqualified name refers to that fragment. Action 0
 * fills the search panel from the current page, clears the input and raises the keyboard. The
 * other codes reset the search, reload the page, share or copy the URL, or put the current URL
 * into the input with the cursor at its end.
 */
package app.fragment

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.helper.AppHelper
import toast.ToastUtil

class ClickHandler(val fragment: WebPlayFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.run {
            when (action) {
                0 -> {
                    // The page title and URL block appears only when a page URL exists.
                    if (TextUtils.isEmpty(currentUrl)) {
                        binding.searchInput.webInfoLayout.visibility = View.GONE
                    } else {
                        binding.searchInput.webInfoLayout.visibility = View.VISIBLE
                        binding.searchInput.titleText.text = pageTitle
                    }
                    binding.searchInput.urlText.text = currentUrl

                    binding.searchInput.inputEdit.text = Editable.Factory.getInstance().newEditable("")
                    // The input is cleared before the page state changes, so the panel opens
                    // empty.
                    setPageState(2)

                    // When the fragment has no activity, the keyboard step is skipped but the
                    // panel is still set up.
                    activity?.apply {
                        val editText = binding.searchInput.inputEdit
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
                        // The keyboard is both requested for the field and toggled on.
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                        binding.searchInput.inputEdit.requestFocus()
                    }
                }

                1 -> {
                    resetSearch()
                }

                2 -> {
                    // The reload happens only when agentWeb exists; resetState runs either way.
                    agentWeb?.let { it.urlLoader.reload() }
                    resetState()
                }

                3 -> {
                    val share = Intent(Intent.ACTION_SEND)
                    share.putExtra(Intent.EXTRA_TEXT, currentUrl)
                    share.type = "text/plain"

                    // requireActivity throws when the fragment is detached; the chooser is titled
                    // with the page title.
                    requireActivity().startActivity(Intent.createChooser(share, pageTitle))
                }

                4 -> {
                    // The copied text is what the URL field shows, not currentUrl itself.
                    AppHelper.copyToClipboard(activity, binding.searchInput.urlText.text.toString())
                    ToastUtil.show("复制成功")
                }

                else -> {
                    binding.searchInput.inputEdit.text =
                        Editable.Factory.getInstance().newEditable(currentUrl)
                    //设置光标位置
                    if (!TextUtils.isEmpty(currentUrl)) {
                        // Moves the cursor to the end, e.g. a 20-character URL puts it at 20;
                        // skipped when the URL is empty.
                        binding.searchInput.inputEdit.setSelection(currentUrl.length)
                    }
                }
            }
        }
    }
}
