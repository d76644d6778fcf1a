package app.chat.session.custom.attachment

import app.chat.attachment.UploadAnswerAttachment

/**
 * The newbie-welfare message: its content and link texts are those of UploadAnswerAttachment, so
 * NewbieWelfareViewHolder shows it.
 */
class NewbieWelfareAttachment(type: String) : UploadAnswerAttachment(type)
